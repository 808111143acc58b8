package unnamed;

/**
 * WorkManager's Logger (androidx.work.Logger) under the name its internals use: get() the logger,
 * e(tag, message, error) writes an error to the platform log.
 */
public final class Log {
    private static final Log INSTANCE = new Log();

    private Log() {}

    public static Log get() {
        return INSTANCE;
    }

    public void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
