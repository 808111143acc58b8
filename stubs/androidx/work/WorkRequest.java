package androidx.work;

import java.util.UUID;

/** Stand-in for androidx.work.WorkRequest: which worker to run, with what input and constraints. */
public abstract class WorkRequest {
    private final UUID id = UUID.randomUUID();
    private final String workerClassName;
    private final Constraints constraints;
    private final Data inputData;

    WorkRequest(Builder<?, ?> builder) {
        this.workerClassName = builder.workerClass.getName();
        this.constraints = builder.constraints;
        this.inputData = builder.inputData;
    }

    public UUID getId() {
        return id;
    }

    public String getWorkerClassName() {
        return workerClassName;
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public Data getInputData() {
        return inputData;
    }

    /**
     * Unlike the library's builder, this one has no tags, initial delay or backoff criteria.
     */
    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        Constraints constraints = Constraints.NONE;
        Data inputData = Data.EMPTY;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public final B setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return self();
        }

        public final B setInputData(Data inputData) {
            this.inputData = inputData;
            return self();
        }

        abstract B self();

        public abstract W build();
    }
}
