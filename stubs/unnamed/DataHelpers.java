package unnamed;

/**
 * WorkManager's Data internals under the name the recovered code uses: markImmutable marks a Data
 * that is shared; this stand-in's Data is never changed after it is made, so there is nothing to mark.
 */
public final class DataHelpers {
    private DataHelpers() {}

    public static void markImmutable(SettingsData data) {}
}
