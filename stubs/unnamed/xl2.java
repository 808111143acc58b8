package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

/** androidx.core's NotificationCompat.Action under its obfuscated name: a titled button and its intent. */
public final class xl2 {
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public xl2(CharSequence title, PendingIntent actionIntent) {
        this.title = yl2.b(title);
        this.actionIntent = actionIntent;
    }

    /** The platform action, without an icon. */
    public Notification.Action toAction() {
        return new Notification.Action.Builder(null, title, actionIntent).build();
    }
}
