package unnamed;

/** Opens a dialog (kind 0: the respondent page's share dialog): sets its state to true. */
public final class DialogToggle implements r21 {
    public final dg2 state;
    public final byte kind;

    public DialogToggle(dg2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
