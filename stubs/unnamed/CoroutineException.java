package unnamed;

/** The unchecked exception a compiled coroutine frame (SuspendContinuation) declares it may throw. */
public class CoroutineException extends RuntimeException {
}
