package unnamed;

/** WorkManager's WorkInfo.State under the name the recovered code uses; ordinal is the stored code. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
