package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot state the recovered code can hold under any of its state names: it hands every read
 * and write to a served androidx.compose.runtime state (mutableStateOf), so the snapshot system
 * sees them.
 */
public final class StateCell implements dg2, ut2 {
    private final androidx.compose.runtime.MutableState<Object> state;

    private StateCell(androidx.compose.runtime.MutableState<Object> state) {
        this.state = state;
    }

    /** Compose's mutableStateOf with structural equality. */
    public static StateCell of(Object value) {
        return new StateCell(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "State(value=" + getValue() + ")";
    }
}
