package unnamed;

/** Time codes of transcripts ("mm:ss", "h:mm:ss", seconds may have a fraction). */
public final class TimeCodes {
    private TimeCodes() {}

    public static final TimeCodeFormat FORMAT = new TimeCodeFormat();

    /** Milliseconds of a time code, or null when it does not parse. */
    public static Long toTimeMillis(String timeCode) {
        return FORMAT.parse(timeCode);
    }

    /** A time in a transcript as its time code: "mm:ss", or "h:mm:ss" from an hour on. */
    public static String format(long timeMillis) {
        long seconds = Math.max(timeMillis, 0L) / 1000L;
        if (seconds >= 3600L) {
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
