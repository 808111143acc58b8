package unnamed;

/** Time codes of transcripts ("mm:ss", "h:mm:ss", seconds may have a fraction). */
public final class TimeCodes {
    private TimeCodes() {}

    public static final TimeCodeFormat FORMAT = new TimeCodeFormat();

    /** Milliseconds of a time code, or null when it does not parse. */
    public static Long toTimeMillis(String timeCode) {
        return FORMAT.parse(timeCode);
    }
}
