package unnamed;

/** The keys of a Host's settings values that LifecycleTimeoutScaler reads. */
public final class SettingKeys {
    private SettingKeys() {}

    /** The factor the timer's timeout is scaled by until an activity starts (a Number; 1.0 when missing). */
    public static final String TIMEOUT_SCALE_KEY = "timeout_scale";
}
