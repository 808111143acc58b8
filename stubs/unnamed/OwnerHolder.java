package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to the Host whose timer LifecycleTimeoutScaler scales; clear drops it. */
public final class OwnerHolder {
    public final WeakReference ref;

    public OwnerHolder(Host host) {
        this.ref = new WeakReference<>(host);
    }

    public void clear() {
        ref.clear();
    }
}
