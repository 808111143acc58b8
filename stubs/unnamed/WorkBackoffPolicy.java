package unnamed;

/** WorkManager's BackoffPolicy under the name the recovered code uses; ordinal is the stored code. */
public enum WorkBackoffPolicy {
    EXPONENTIAL, LINEAR
}
