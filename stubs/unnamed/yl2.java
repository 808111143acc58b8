package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.app.PendingIntent;

import java.util.ArrayList;

/**
 * androidx.core's NotificationCompat.Builder under its obfuscated name, as NotificationHelper fills
 * it: the fields are set directly and a() builds a platform Notification on the builder's channel.
 * q holds the icon, the time and the flags (c sets a flag); b the action buttons; e the title, f
 * the text, g the tap intent, h the chronometer, i the style, j the sub text, k an indeterminate
 * progress bar, l the category, n local only, p an immediately shown foreground-service
 * notification, r silent. b(text) caps a text at 5120 characters.
 */
public final class yl2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final ArrayList<xl2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public boolean h;
    public gt0 i;
    public CharSequence j;
    public boolean k;
    public String l;
    public final String m;
    public boolean n;
    public boolean p;
    public final Notification q = new Notification();
    public boolean r;

    public yl2(Context context, String channelId) {
        this.a = context;
        this.m = channelId;
        q.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void c(int flag) {
        q.flags |= flag;
    }

    public void d(gt0 style) {
        this.i = style;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(a, m)
                .setSmallIcon(q.icon)
                .setWhen(q.when)
                .setShowWhen(true)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setSubText(j)
                .setUsesChronometer(h)
                .setCategory(l)
                .setLocalOnly(n)
                .setOngoing((q.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((q.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((q.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (k) {
            builder.setProgress(0, 0, true);
        }
        if (r) {
            builder.setSound(null).setVibrate(null).setDefaults(0);
        }
        if (p && Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        if (i != null) {
            i.apply(builder);
        }
        for (xl2 action : b) {
            builder.addAction(action.toAction());
        }
        Notification notification = builder.build();
        notification.flags |= q.flags;
        return notification;
    }
}
