package unnamed;

/** Logs an error the app reports without throwing. */
public final class ErrorLog {
    private ErrorLog() {}

    public static void record(String message) {
        android.util.Log.e("JalteNo", message);
    }
}
