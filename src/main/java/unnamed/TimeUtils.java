package unnamed;

/** Reads a transcript time as the summaries write it: m:ss or h:mm:ss. */
public final class TimeUtils {
    private TimeUtils() {}

    /** The time in milliseconds, or null for text that is not such a time. */
    public static Long parseTime(String text) {
        String[] parts = text.trim().split(":");
        if (parts.length < 2 || parts.length > 3) {
            return null;
        }
        long seconds = 0;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].isEmpty() || !parts[i].chars().allMatch(Character::isDigit)) {
                return null;
            }
            long value = Long.parseLong(parts[i]);
            if (i > 0 && value >= 60) {
                return null;
            }
            seconds = seconds * 60 + value;
        }
        return seconds * 1000;
    }
}
