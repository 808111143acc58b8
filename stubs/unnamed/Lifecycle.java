package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An activity's lifecycle (androidx.lifecycle.LifecycleRegistry); internalScopeRef holds, in its
 * target, the AtomicReference of the lifecycle's coroutine scope.
 */
public final class Lifecycle extends LifecycleRegistry {
    public final DelegatingFunction internalScopeRef = new DelegatingFunction(new AtomicReference<LifecycleScope>());

    public Lifecycle(LifecycleOwner owner) {
        super(owner);
    }
}
