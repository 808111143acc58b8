package unnamed;

/**
 * WorkManager's NetworkType as NetworkMeteredController names it: its values are those of
 * WorkNetworkType (the type a work spec's constraints hold). The app's Kotlin schedulers import
 * androidx.work.NetworkType by name, so they do not see this class.
 */
public final class NetworkType {
    private NetworkType() {}

    public static final WorkNetworkType METERED = WorkNetworkType.METERED;
}
