package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Compose's Modifier.Node: a modifier's node with attach and detach steps and a coroutine scope
 * that lives until it is detached. (The stand-in's views do not run modifier nodes; code that
 * does attaches them itself.)
 */
public abstract class NodeBase {
    /** The node this one delegates for (itself unless delegated). */
    public NodeBase node = this;
    private CoroutineScope scope;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** The node's coroutine scope, made on first use. */
    public final CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    /** Detaches the node: onDetach, then its scope ends. */
    public final void detachNode() {
        onDetach();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
