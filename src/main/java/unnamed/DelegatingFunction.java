package unnamed;

/**
 * A lambda that the compiled code keeps as a field holder: target is what it captured (for a
 * lifecycle, the AtomicReference of its coroutine scope).
 */
public final class DelegatingFunction {
    public final Object target;

    public DelegatingFunction(Object target) {
        this.target = target;
    }
}
