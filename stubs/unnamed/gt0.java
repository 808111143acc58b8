package unnamed;

import android.app.Notification;

/** androidx.core's NotificationCompat.BigTextStyle under its obfuscated name: j is the big text. */
public final class gt0 {
    public CharSequence j;

    /** Applies the style to the platform builder. */
    public void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(j));
    }
}
