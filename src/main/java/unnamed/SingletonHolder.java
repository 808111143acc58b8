package unnamed;

/**
 * The application's component manager (Hilt's ApplicationComponentManager): makes the object
 * graph once, from its supplier, the first time any part of the app asks for it.
 */
public final class SingletonHolder implements GeneratedComponentManager {
    private final Runnable2 supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public SingletonHolder(Runnable2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
