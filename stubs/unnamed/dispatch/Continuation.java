package unnamed.dispatch;

/**
 * kotlinx's CancellableContinuation as the recomposer's apply observer resumes it (resume(value)).
 * In its own package, as the other files name kotlin.coroutines.Continuation so.
 */
public interface Continuation {
    void resume(Object value);
}
