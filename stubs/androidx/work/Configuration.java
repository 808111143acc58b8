package androidx.work;

/**
 * Stand-in for androidx.work.Configuration: how WorkManager is set up (here, which
 * WorkerFactory makes the workers). An Application that implements {@link Provider} hands its
 * configuration to WorkManager.getInstance.
 */
public final class Configuration {
    private final WorkerFactory workerFactory;

    private Configuration(WorkerFactory workerFactory) {
        this.workerFactory = workerFactory;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        private WorkerFactory workerFactory = WorkerFactory.getDefaultWorkerFactory();

        public Builder setWorkerFactory(WorkerFactory workerFactory) {
            this.workerFactory = workerFactory;
            return this;
        }

        public Configuration build() {
            return new Configuration(workerFactory);
        }
    }
}
