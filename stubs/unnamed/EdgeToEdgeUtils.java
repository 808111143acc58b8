package unnamed;

import android.graphics.Color;

/** androidx.activity's edge-to-edge defaults and the implementation chosen once per process. */
public final class EdgeToEdgeUtils {
    private EdgeToEdgeUtils() {}

    public static final int defaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeImpl impl;
}
