package unnamed;

/** The time code of a transcript line's start, as "[mm:ss]" lines show it. */
public final class TimestampFormat {
    private TimestampFormat() {}

    public static final TimeFormatter FORMATTER = new TimeFormatter();

    public static String format(long millis) {
        return FORMATTER.format(millis);
    }
}
