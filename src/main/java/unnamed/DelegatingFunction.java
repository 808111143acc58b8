package unnamed;

import android.app.Application;

/**
 * A lambda that the compiled code keeps as a field holder: target is what it captured (for a
 * lifecycle, the AtomicReference of its coroutine scope). The kind form is the application's
 * component supplier: kind 27 makes the object graph of the application it captured.
 */
public final class DelegatingFunction implements Runnable2 {
    public final Object target;
    public final byte kind;

    public DelegatingFunction(Object target) {
        this.target = target;
        this.kind = -1;
    }

    public DelegatingFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 27:
                return new AppComponent((Application) target);
            default:
                return target;
        }
    }
}
