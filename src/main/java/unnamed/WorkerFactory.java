package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * The app's worker factory: makes a worker through the object graph's provider registered under
 * its class name. For a class with no provider it returns null, so WorkManager makes that worker
 * the default way.
 */
public final class WorkerFactory extends androidx.work.WorkerFactory {
    private final Map<String, WorkerProvider> workers;

    public WorkerFactory(Map<String, WorkerProvider> workers) {
        this.workers = workers;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        WorkerProvider provider = workers.get(workerClassName);
        return provider == null ? null : provider.create(appContext, workerParameters);
    }
}
