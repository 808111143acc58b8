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
        return FORMAT.format(Math.max(timeMillis, 0L));
    }
}
