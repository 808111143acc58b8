/*
 * Forwards one text argument to one of four RecordViewModel setters chosen by kind, then returns
 * Unit. The view model is the receiver held by the CallableReference superclass.
 */
package unnamed;

/**
 * The record screen's bound function references to its view model, by kind: 12
 * onTitleChange, 13 onCourseChange, 14 onLanguageChange, 15 onHintsChange (each takes the
 * field's new text).
 */
public final class ECash extends CallableReference implements DatabaseAction {
    private final byte kind;

    public ECash(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // A receiver that is not a RecordViewModel fails here with ClassCastException. So does a
        // non-String argument on the next line, while a null argument passes that cast.
        RecordViewModel viewModel = (RecordViewModel) getBoundReceiver();
        String value = (String) text;
        switch (kind) {
            case 12:
                viewModel.onTitleChange(value);
                break;
            case 13:
                viewModel.onCourseChange(value);
                break;
            case 14:
                viewModel.onLanguageChange(value);
                break;
            case 15:
                viewModel.onHintsChange(value);
                break;
            default:
                // A wrong kind is not caught when the reference is constructed, only the first
                // time it is invoked.
                throw new IllegalStateException("ECash kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
