package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import unnamed.dispatch.ScreenState;

/**
 * Kind 16 (LambdaDispatcher kind 16 visits a snapshot observer's table with it): a watched state
 * that is among the changed ones has what waits on it added to the pending list.
 */
public final class Visitor implements Function1<Object, Object> {
    private final Set changed;
    private final SetHolder holder;
    private final ScreenState state;
    private final byte kind;

    public Visitor(Set changed, SetHolder holder, ScreenState state, byte kind) {
        this.changed = changed;
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    public void visit(Object key) {
        invoke(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object key) {
        if (kind != 16) {
            throw new IllegalStateException("Visitor kind " + kind);
        }
        if (changed.contains(key)) {
            Object waiter = holder.table.get(key);
            if (waiter != null) {
                List<Object> pending = state.pending == null ? new ArrayList<>() : (List<Object>) state.pending;
                pending.add(waiter);
                state.pending = pending;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
