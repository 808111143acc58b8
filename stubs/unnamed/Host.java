package unnamed;

import java.util.Map;

/**
 * What LifecycleTimeoutScaler scales the timeout of: its configuration (config.options.settings,
 * whose values are read by key) and its timer, if it has one.
 */
public abstract class Host {
    public final Config config;

    protected Host(Config config) {
        this.config = config;
    }

    public abstract RuntimeTimer timer();

    public static final class Config {
        public final Options options;

        public Config(Options options) {
            this.options = options;
        }
    }

    public static final class Options {
        public final Settings settings;

        public Options(Settings settings) {
            this.settings = settings;
        }
    }

    public static final class Settings {
        public final Map values;

        public Settings(Map values) {
            this.values = values;
        }
    }
}
