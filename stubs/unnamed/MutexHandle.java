package unnamed;

/**
 * The value SuspendCallbackState keeps across a suspension (its {@code job} field); nothing of it
 * is read.
 */
public interface MutexHandle {}
