package androidx.work;

import java.util.UUID;

/** Stand-in for androidx.work.WorkerParameters: what one run of a worker is given. */
public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final int runAttemptCount;

    public WorkerParameters(UUID id, Data inputData, int runAttemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    /** 0 on the first run, one more on each retry. */
    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
