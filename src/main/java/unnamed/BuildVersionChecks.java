/*
 * Caches, once at class initialization, whether the device SDK level reaches UPSIDE_DOWN_CAKE.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionChecks {

    public static final boolean isAndroid14OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
