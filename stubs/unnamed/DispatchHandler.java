package unnamed;

/** Where a snapshot flow's deliveries run. */
public interface DispatchHandler {
    void dispatch(Runnable block);
}
