package unnamed;

/** A suspended caller to resume with a value (kotlinx's CancellableContinuation). */
public interface Resumable {
    void resume(Object value);
}
