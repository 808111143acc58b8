package androidx.work;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for androidx.work.ListenableWorker: the base of a worker that WorkManager creates for
 * each run. {@link #startWork} gives the run's {@link Result} as a future (the JDK's, in place of
 * Guava's ListenableFuture).
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean stopped;
    private int foregroundId = -1;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    /** True once WorkManager has stopped this run (its work was cancelled or replaced). */
    public final boolean isStopped() {
        return stopped;
    }

    public abstract CompletableFuture<Result> startWork();

    /** Called once when the run is stopped before it finished. */
    public void onStopped() {
    }

    final void stop() {
        stopped = true;
        onStopped();
    }

    /**
     * Runs the work in the foreground: there is no foreground service here, so the notification
     * is posted under its id, and taken down when the run ends.
     */
    final synchronized void showForeground(ForegroundInfo info) {
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        manager.notify(info.getNotificationId(), info.getNotification());
        foregroundId = info.getNotificationId();
    }

    final synchronized void clearForeground() {
        if (foregroundId != -1) {
            appContext.getSystemService(NotificationManager.class).cancel(foregroundId);
            foregroundId = -1;
        }
    }

    /** How a run ended: success, failure, or retry later (with the attempt count one higher). */
    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass();
        }

        @Override
        public int hashCode() {
            return getClass().hashCode();
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
