package unnamed;

/** Opens a dialog (kind 0: the respondent page's share dialog): sets its state to true. */
public final class DialogToggle extends StateToggle {
    public DialogToggle(dg2 state, byte kind) {
        super(state, kind);
    }
}
