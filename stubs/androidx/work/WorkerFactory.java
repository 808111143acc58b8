package androidx.work;

import android.content.Context;

/**
 * Stand-in for androidx.work.WorkerFactory: makes the worker for one run. A factory that returns
 * null leaves the worker to the default way, its (Context, WorkerParameters) constructor.
 */
public abstract class WorkerFactory {
    /** The factory that creates nothing itself, so every worker is made the default way. */
    public static WorkerFactory getDefaultWorkerFactory() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
                return null;
            }
        };
    }

    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    public final ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ReflectiveOperationException {
        ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker == null) {
            worker = Class.forName(workerClassName)
                    .asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
        }
        return worker;
    }
}
