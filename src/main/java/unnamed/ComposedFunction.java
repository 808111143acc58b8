/*
 * Holds the arguments of one ScreenContent.render call and replays that call whenever it is
 * invoked with a composer. invoke casts the first argument to UiComposer, unboxes the second as an
 * Integer and ignores its value, recomputes both flag words, then calls render with the ten stored
 * values followed by the composer and the two flags. The byte id picks a switch branch, but the
 * three branches run the same steps, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposedFunction implements BiSuspendAction {
    public final byte id;
    public final StateHolder stateHolder;
    public final Analyzer analyzer;
    public final UiModifier modifier;
    public final Wrapper wrapper;
    public final DatabaseAction firstAction;
    public final DatabaseAction secondAction;
    public final DatabaseAction thirdAction;
    public final DatabaseAction fourthAction;
    public final BiSuspendAction firstContent;
    public final BiSuspendAction secondContent;
    /**
     * Raw changed flags; invoke sets the lowest bit on a copy before passing it through
     * ComposeFlags.updateChangedFlags, so changedFlags 4 is handed over as 5.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed through ComposeFlags.updateChangedFlags unchanged; it is never ORed
     * with 1.
     */
    public final int extraChangedFlags;

    public ComposedFunction(StateHolder stateHolder, Analyzer analyzer, UiModifier modifier, Wrapper wrapper, DatabaseAction databaseAction, DatabaseAction databaseAction2, DatabaseAction databaseAction3, DatabaseAction databaseAction4, BiSuspendAction biSuspendAction, BiSuspendAction biSuspendAction2, int i, int i2, byte b) {
        // Only selects the switch branch in invoke; the other fields are stored as given and never
        // reassigned.
        this.id = b;
        this.stateHolder = stateHolder;
        this.analyzer = analyzer;
        this.modifier = modifier;
        this.wrapper = wrapper;
        this.firstAction = databaseAction;
        this.secondAction = databaseAction2;
        this.thirdAction = databaseAction3;
        this.fourthAction = databaseAction4;
        this.firstContent = biSuspendAction;
        this.secondContent = biSuspendAction2;
        this.changedFlags = i;
        this.extraChangedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        int extraChangedFlags = this.extraChangedFlags;
        int changedFlags = this.changedFlags;
        switch (id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The |1 applies to a local copy, so the field keeps its original value and each
                // invocation starts from the same input.
                int updateChangedFlags = ComposeFlags.updateChangedFlags(changedFlags | 1);
                int updateExtraFlags = ComposeFlags.updateChangedFlags(extraChangedFlags);
                // The argument order must match render's parameters: the ten captured values, then
                // the composer, then the main flags and then the extra flags.
                ScreenContent.render(this.stateHolder, this.analyzer, this.modifier, this.wrapper, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstContent, this.secondContent, composer, updateChangedFlags, updateExtraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeFlags.updateChangedFlags(changedFlags | 1);
                int updateExtraFlags = ComposeFlags.updateChangedFlags(extraChangedFlags);
                ScreenContent.render(this.stateHolder, this.analyzer, this.modifier, this.wrapper, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstContent, this.secondContent, composer, updateChangedFlags, updateExtraFlags);
                return Unit.INSTANCE;
            }
            // Any id other than 0 or 1, negative values included, lands here and makes the same
            // render call.
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeFlags.updateChangedFlags(changedFlags | 1);
                int updateExtraFlags = ComposeFlags.updateChangedFlags(extraChangedFlags);
                ScreenContent.render(this.stateHolder, this.analyzer, this.modifier, this.wrapper, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstContent, this.secondContent, composer, updateChangedFlags, updateExtraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
