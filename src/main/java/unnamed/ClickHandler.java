package unnamed;

/** A tap on a transcript line's speaker (kind 8): the line becomes the picked one, whose speaker can be renamed. */
public final class ClickHandler implements t21 {
    public final dg2 picked;
    public final byte kind;

    public ClickHandler(dg2 picked, byte kind) {
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Object b(Object item) {
        picked.setValue(item);
        return kotlin.Unit.INSTANCE;
    }
}
