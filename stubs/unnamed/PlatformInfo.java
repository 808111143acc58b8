package unnamed;

import android.os.Build;

/** media3's Util.DEVICE_DEBUG_INFO: device, model, manufacturer and API level. */
public final class PlatformInfo {
    private PlatformInfo() {}

    public static final String DESCRIPTION = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
