package androidx.work;

/**
 * Stand-in for androidx.work.ExistingWorkPolicy: what enqueueing one-time work does when unfinished
 * work of the same unique name exists.
 */
public enum ExistingWorkPolicy {
    /** Cancel the unfinished work and enqueue the new one. */
    REPLACE,
    /** Leave the unfinished work and drop the new one. */
    KEEP
}
