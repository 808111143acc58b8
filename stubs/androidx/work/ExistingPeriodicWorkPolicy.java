package androidx.work;

/**
 * Stand-in for androidx.work.ExistingPeriodicWorkPolicy: what enqueueing periodic work does when a
 * schedule of the same unique name exists.
 */
public enum ExistingPeriodicWorkPolicy {
    /** Cancel the existing schedule and start the new one. */
    REPLACE,
    /** Leave the existing schedule and drop the new one. */
    KEEP
}
