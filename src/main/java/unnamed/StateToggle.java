package unnamed;

/** Opens a dialog: sets its state to true (kinds 27, 28 and 29: the respondent page's edit, pick and remove). */
public class StateToggle implements r21 {
    public final dg2 state;
    public final byte kind;

    public StateToggle(dg2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
