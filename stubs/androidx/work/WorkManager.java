/*
 * Every scheduled start, and with it each worker's startWork call, runs on the one daemon thread
 * built in the constructor, whereas the library calls startWork on the main thread.
 */
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.work.ListenableWorker.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for androidx.work.WorkManager, kept in memory for the life of the process: unique
 * one-time and periodic work, run in the background through the configured WorkerFactory once
 * its network constraint holds (checked through ConnectivityManager every second while it
 * waits), retried after Result.retry with the attempt count one higher (backoff 30 s, doubling,
 * at most 5 h; the system property {@code jalteno.work.backoffMillis} sets the first delay), and
 * {@link #awaitIdle} to wait until enqueued work has finished.
 */
public final class WorkManager {
    private static final String TAG = "WorkManager";
    private static final long CONSTRAINT_CHECK_MILLIS = 1000L;
    private static final long MAX_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(5);

    private static WorkManager instance;

    private final Context context;
    private final Configuration configuration;
    private final ScheduledExecutorService scheduler;
    private final Map<String, Work> uniqueWork = new HashMap<>();

    private WorkManager(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "WorkManager");
            thread.setDaemon(true);
            return thread;
        });
        executor.setRemoveOnCancelPolicy(true);
        this.scheduler = executor;
    }

    /**
     * The WorkManager of the application of {@code context}, configured by the application when it
     * implements {@link Configuration.Provider}. A new application (a new test) gets a new one,
     * and the previous one's work is stopped.
     */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.shutDown();
            }
            Configuration configuration = app instanceof Configuration.Provider
                    ? ((Configuration.Provider) app).getWorkManagerConfiguration()
                    : new Configuration.Builder().build();
            instance = new WorkManager(app, configuration);
        }
        return instance;
    }

    /**
     * Both enqueue methods and cancelUniqueWork return nothing here, where the library's versions
     * return an Operation.
     */
    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest request) {
        enqueue(uniqueWorkName, existingWorkPolicy == ExistingWorkPolicy.KEEP, request, 0L);
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest request) {
        enqueue(uniqueWorkName, existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP, request, request.getIntervalMillis());
    }

    /** Cancels the unfinished work of that name; a running worker is stopped. */
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        Work work = uniqueWork.get(uniqueWorkName);
        if (work != null && !work.done) {
            cancel(work);
        }
    }

    /**
     * Waits until no one-time work is waiting or running and no periodic work is in a run (or its
     * retries); returns false if that did not happen within {@code timeoutMillis}.
     */
    public synchronized boolean awaitIdle(long timeoutMillis) throws InterruptedException {
        // The library's WorkManager has no such method. wait(left) gives up this object's monitor,
        // so enqueue, cancel and finish can run meanwhile and wake the loop through notifyAll,
        // after which busy() is checked again.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (busy()) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    private boolean busy() {
        for (Work work : uniqueWork.values()) {
            if (!work.done && !work.betweenPeriods) {
                return true;
            }
        }
        return false;
    }

    private synchronized void enqueue(String name, boolean keepExisting, WorkRequest request, long intervalMillis) {
        Work existing = uniqueWork.get(name);
        if (existing != null && !existing.done) {
            if (keepExisting) {
                return;
            }
            cancel(existing);
        }
        Work work = new Work(request, intervalMillis);
        uniqueWork.put(name, work);
        schedule(work, 0L);
        notifyAll();
    }

    private void cancel(Work work) {
        work.done = true;
        if (work.pending != null) {
            work.pending.cancel(false);
        }
        if (work.worker != null) {
            work.worker.stop();
            work.worker.clearForeground();
        }
        notifyAll();
    }

    private void shutDown() {
        synchronized (this) {
            for (Work work : uniqueWork.values()) {
                if (!work.done) {
                    cancel(work);
                }
            }
        }
        scheduler.shutdownNow();
    }

    private void schedule(Work work, long delayMillis) {
        work.pending = scheduler.schedule(() -> start(work), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void start(Work work) {
        synchronized (this) {
            if (work.done) {
                return;
            }
            work.betweenPeriods = false;
            // Constraints are checked only here, before a run: a worker that is already running
            // keeps going if the network drops, whereas the library stops a running worker whose
            // constraints no longer hold.
            if (!constraintsMet(work.request.getConstraints())) {
                schedule(work, CONSTRAINT_CHECK_MILLIS);
                return;
            }
        }
        WorkerParameters parameters = new WorkerParameters(work.request.getId(), work.request.getInputData(), work.runAttemptCount);
        String className = work.request.getWorkerClassName();
        ListenableWorker worker;
        try {
            worker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(context, className, parameters);
        } catch (Throwable error) {
            Log.e(TAG, "Could not create worker " + className, error);
            finish(work, null, Result.failure());
            return;
        }
        synchronized (this) {
            if (work.done) {
                return;
            }
            work.worker = worker;
        }
        CompletableFuture<Result> future;
        try {
            future = worker.startWork();
        } catch (Throwable error) {
            future = CompletableFuture.failedFuture(error);
        }
        future.whenComplete((result, error) -> {
            if (error != null) {
                Log.e(TAG, "Worker " + className + " failed", error);
            }
            finish(work, worker, error == null ? result : Result.failure());
        });
    }

    private synchronized void finish(Work work, ListenableWorker worker, Result result) {
        if (worker != null) {
            worker.clearForeground();
        }
        work.worker = null;
        if (work.done) {
            return;
        }
        if (result instanceof Result.Retry) {
            work.runAttemptCount++;
            schedule(work, backoffMillis(work.runAttemptCount));
        } else if (work.intervalMillis > 0L) {
            work.runAttemptCount = 0;
            work.betweenPeriods = true;
            schedule(work, work.intervalMillis);
        } else {
            work.done = true;
        }
        notifyAll();
    }

    private static long backoffMillis(int runAttemptCount) {
        // The library takes the backoff from each request's own criteria; here all requests share
        // one first delay, read from the property again on every retry.
        long first = Long.getLong("jalteno.work.backoffMillis", 30000L);
        return Math.min(first << Math.min(runAttemptCount - 1, 20), MAX_BACKOFF_MILLIS);
    }

    @SuppressWarnings("deprecation")
    private boolean constraintsMet(Constraints constraints) {
        NetworkType type = constraints.getRequiredNetworkType();
        if (type == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return false;
        }
        return type != NetworkType.UNMETERED || !manager.isActiveNetworkMetered();
    }

    /** One unique work: its request, its attempt count and where it stands. */
    private static final class Work {
        final WorkRequest request;
        final long intervalMillis;
        int runAttemptCount;
        boolean done;
        boolean betweenPeriods;
        ScheduledFuture<?> pending;
        ListenableWorker worker;

        Work(WorkRequest request, long intervalMillis) {
            this.request = request;
            this.intervalMillis = intervalMillis;
        }
    }
}
