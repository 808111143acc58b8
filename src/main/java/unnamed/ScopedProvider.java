/*
 * Wraps a provider so that its get runs at most once, caches the result, and then drops the
 * delegate. Callers use wrap rather than building one directly.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile InstanceProvider provider;

    public static InstanceProvider wrap(InstanceProvider delegate) {
        // Wrapping an existing ScopedProvider returns it unchanged, so it is never wrapped twice.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = delegate;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            // Double-checked locking: the volatile read above skips the lock once a value is
            // stored, and the second read inside the lock stops two threads from both calling the
            // delegate.
            synchronized (this) {
                current = this.instance;
                if (current == uninitialized) {
                    current = this.provider.get();
                    Object stored = this.instance;
                    // The lock is reentrant, so a delegate that calls back into get on the same
                    // thread may already have stored a value; a different result is treated as a
                    // circular dependency.
                    if (stored != uninitialized && stored != current) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + stored + " & " + current + ". This is likely due to a circular dependency.");
                    }
                    this.instance = current;
                    // Releases the delegate once the instance is cached, since it is never called
                    // again.
                    this.provider = null;
                }
            }
        }
        return current;
    }

}
