/*
 * Creates the app's notifications from one Context: a recording notification whose title, text and
 * buttons depend on whether recording is starting, paused or running; a processing notification;
 * and event notifications that can open a lecture. Tapping a notification opens MainActivity
 * through a PendingIntent, and each PendingIntent is kept separate by its request code. Pause,
 * resume and stop buttons send their action to RecordingService as foreground-service intents. The
 * two build methods return the Notification without posting it, showEventNotification posts its
 * own, and cancelRecordingNotification removes the one with the fixed id 2.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalteno.app.MainActivity;
import com.jalteno.app.R;
import com.jalteno.app.data.audio.RecordingService;

import java.util.Locale;

/**
 * Вспомогательный класс для создания и управления уведомлениями приложения
 */
public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    // Отмена уведомления с идентификатором 2
    public final void cancelRecordingNotification() {
        try {
            // Any Throwable from the cancel is swallowed, so this method never throws, even when
            // nothing is shown.
            new dm2(context).b.cancel(null, 2);
        } catch (Throwable ignored) {}
    }

    // Показ уведомления о событии
    /** showEventNotification under the name the start's recovery calls it by. */
    public final void show(int notificationId, String title, String text, String lectureId) {
        showEventNotification(notificationId, title, text, lectureId);
    }

    public final void showEventNotification(int notificationId, String title, String text, String lectureId) {
        yl2 builder = new yl2(context, "events");
        builder.q.icon = R.drawable.ic_notification_mic;
        builder.e = yl2.b(title);
        builder.f = yl2.b(text);
        gt0 style = new gt0();
        style.j = yl2.b(text);
        builder.d(style);
        builder.c(16);

        // A non-null lectureId gets request code lectureId.hashCode() and an open_lecture_id
        // extra, so each lecture gets its own PendingIntent, because extras alone do not tell
        // PendingIntents apart. Two ids with equal hash codes share one request code. A null
        // lectureId falls back to the shared main-activity intent.
        PendingIntent pendingIntent = (lectureId != null)
                ? PendingIntent.getActivity(
                context,
                lectureId.hashCode(),
                new Intent(context, MainActivity.class)
                        .setAction("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER")
                        .putExtra("open_lecture_id", lectureId)
                        .setFlags(805306368),
                201326592
        ) : createMainActivityPendingIntent();

        builder.g = pendingIntent;

        // Nothing is posted when the user has turned notifications off, and any failure while
        // posting is swallowed.
        if (new dm2(context).b.areNotificationsEnabled()) {
            try {
                // The notification is posted under notificationId + 1000, so id 5 shows as 1005,
                // and that is the id needed to cancel or replace it.
                new dm2(context).a(notificationId + 1000, builder.a());
            } catch (Throwable ignored) {}
        }
    }

    // Формирование PendingIntent для открытия главной Activity
    public final PendingIntent createMainActivityPendingIntent() {
        // Request code 1 is fixed, so every call yields the same PendingIntent, which carries
        // open_recording=true.
        return PendingIntent.getActivity(
                context,
                1,
                new Intent(context, MainActivity.class)
                        .setAction("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER")
                        .putExtra("open_recording", true)
                        .setFlags(805306368),
                201326592
        );
    }

    // Построение уведомления обработки
    public final Notification buildProcessingNotification(String text) {
        // Uses the "processing" channel and the category string "progress". Only the text varies
        // between calls, and the title always comes from resources.
        yl2 builder = new yl2(context, "processing");
        builder.q.icon = R.drawable.ic_notification_mic;
        builder.e = yl2.b(
                context.getString(R.string.notification_processing_title)
        );
        builder.f = yl2.b(text);
        builder.c(2);
        builder.c(8);
        builder.r = true;
        builder.k = true;
        builder.l = "progress";
        builder.g = createMainActivityPendingIntent();
        return builder.a();
    }

    // Построение уведомления записи
    public final Notification buildRecordingNotification(
            long elapsedMillis,
            String text,
            boolean isPaused,
            boolean isStarting
    ) {
        yl2 builder = new yl2(context, "recording");
        builder.q.icon = R.drawable.ic_notification_mic;
        builder.g = createMainActivityPendingIntent();
        builder.c(2);
        builder.c(8);
        builder.r = true;
        builder.l = "service";
        builder.n = true;
        builder.p = true;
        builder.f = yl2.b(text);

        // The states are checked in order, so isStarting wins over isPaused: starting=true with
        // paused=true shows the starting title, the caller's text and no buttons.
        if (isStarting) {

            builder.e =
                    yl2.b(
                            context.getString(R.string.record_starting)
                    );

        } else if (isPaused) {

            builder.e =
                    yl2.b(
                            context.getString(R.string.notification_paused_title)
                    );

            // A negative elapsed time is clamped to zero before formatting.
            long alignedElapsed = elapsedMillis >= 0L
                    ? elapsedMillis
                    : 0L;

            // Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives
            // 01:02:05. Hours are not capped at 24, so 90,000,000 ms gives 25:00:00.
            String time = String.format(
                    Locale.ROOT,
                    "%02d:%02d:%02d",
                    alignedElapsed / 3600_000L,
                    (alignedElapsed % 3600_000L) / 60_000L,
                    (alignedElapsed % 60_000L) / 1000L
            );

            builder.f =
                    yl2.b(
                            context.getString(
                                    R.string.notification_paused_text,
                                    time
                            )
                    );

            // The caller's text is still passed to the builder through j, because f was replaced
            // above by the paused-time line.
            builder.j =
                    yl2.b(text);

            // A paused recording offers resume and stop buttons, and each sends its own action
            // string.
            builder.b.add(new xl2(
                    context.getString(R.string.notification_action_resume),
                    createServicePendingIntent("com.jalteno.app.action.RECORD_RESUME")
            ));

            builder.b.add(new xl2(
                    context.getString(R.string.notification_action_stop),
                    createServicePendingIntent("com.jalteno.app.action.RECORD_STOP")
            ));

        } else {

            builder.e =
                    yl2.b(
                            context.getString(R.string.notification_recording_title)
                    );

            builder.h = true;

            // when is set to the moment recording began, that is, now minus the elapsed time. For
            // example, 65,000 ms elapsed puts it 65 s in the past. A negative elapsed time is not
            // clamped in this branch.
            builder.q.when =
                    System.currentTimeMillis() - elapsedMillis;

            builder.b.add(new xl2(
                    context.getString(R.string.notification_action_pause),
                    createServicePendingIntent("com.jalteno.app.action.RECORD_PAUSE")
            ));

            builder.b.add(new xl2(
                    context.getString(R.string.notification_action_stop),
                    createServicePendingIntent("com.jalteno.app.action.RECORD_STOP")
            ));
        }

        return builder.a();
    }

    // Формирование PendingIntent для foreground-сервиса
    public final PendingIntent createServicePendingIntent(String action) {
        // The request code is action.hashCode(), so pause, resume and stop each get a separate
        // PendingIntent instead of replacing one another.
        return PendingIntent.getForegroundService(
                context,
                action.hashCode(),
                new Intent(context, RecordingService.class)
                        .setAction(action),
                201326592
        );
    }
}
