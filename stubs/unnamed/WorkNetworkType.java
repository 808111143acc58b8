package unnamed;

/** WorkManager's NetworkType under the name the recovered code uses; ordinal is the stored code. */
public enum WorkNetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
