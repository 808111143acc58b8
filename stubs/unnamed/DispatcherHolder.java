package unnamed;

/** Holds the default dispatcher, as compiled code reads it: DispatcherHolder.defaultDispatcher. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
}
