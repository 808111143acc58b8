package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under an obfuscated name: the job it holds. */
public class so1 {
    public final Job job;

    public so1(Job job) {
        this.job = job;
    }

    public final void cancel() {
        job.cancel(null);
    }
}
