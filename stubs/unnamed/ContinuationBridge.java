package unnamed;

/** A callback bridged to a suspended caller: the caller's continuation while it waits, else null. */
public interface ContinuationBridge {
    Resumable continuation();
}
