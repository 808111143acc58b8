/*
 * Runs one of several callbacks on a state holder, chosen by the kind byte.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction implements Runnable2 {
    public final byte kind;
    public final MutableState state;
    public final DatabaseAction callback;

    public StateUpdateAction(MutableState state, DatabaseAction callback) {
        // This constructor always uses kind 3, the branch that turns a Float into a long.
        this.kind = 3;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                // Kinds 1 and 2 clear the flag to false before reporting -1 or +1 to the callback.
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 3:
                Float f = (Float) this.state.getValue();
                if (f != null) {
                    // The cast truncates toward zero, so 2.7f is passed as 2. A null value skips
                    // the callback, but the state is cleared either way.
                    this.callback.invoke((long) f.floatValue());
                }
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                // Kinds 0 and 4 and the default branch all pass the current string value to the
                // callback unchanged.
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            default:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
        }
    }

    public StateUpdateAction(DatabaseAction callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
}
