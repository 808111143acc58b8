package unnamed;

/** A changed state that only counts for some kinds of change (Compose's StateObjectImpl.isReadIn). */
public interface Cancellable {
    boolean matches(int kind);
}
