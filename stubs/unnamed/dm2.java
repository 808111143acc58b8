package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * NotificationManagerCompat under its obfuscated name: b is the system NotificationManager,
 * a(id, notification) is notify(id, notification).
 */
public final class dm2 extends NotificationManagerCompat {
    public final NotificationManager b;

    public dm2(Context context) {
        super(context);
        this.b = mNotificationManager;
    }

    public void a(int id, Notification notification) {
        notify(id, notification);
    }
}
