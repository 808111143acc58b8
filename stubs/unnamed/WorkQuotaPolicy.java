package unnamed;

/** WorkManager's OutOfQuotaPolicy under the name the recovered code uses; ordinal is the stored code. */
public enum WorkQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
