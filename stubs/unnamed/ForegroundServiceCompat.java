package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * androidx.core's ServiceCompat.startForeground, split by API level as the compiled code calls it;
 * the notification always goes up under id 1 with the given foreground-service type.
 */
public final class ForegroundServiceCompat {
    private ForegroundServiceCompat() {}

    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
