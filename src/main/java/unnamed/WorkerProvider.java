package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * What the object graph holds for each worker class: makes that worker for one run, given the
 * run's Context and WorkerParameters, with the graph's services filled in.
 */
public interface WorkerProvider {
    ListenableWorker create(Context appContext, WorkerParameters parameters);
}
