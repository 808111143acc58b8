/*
 * Turns a transcript time code into milliseconds and back; parse returns null for blank, over-long
 * or non-numeric input instead of throwing.
 */
package unnamed;

/**
 * Reads "mm:ss", "h:mm:ss" or plain seconds, each with an optional fraction of a second; writes
 * "mm:ss" under an hour and "h:mm:ss" from one.
 */
public class TimeCodeFormat {
    public Long parse(String timeCode) {
        if (timeCode == null || timeCode.trim().isEmpty()) {
            return null;
        }
        String[] parts = timeCode.trim().split(":");
        if (parts.length > 3) {
            return null;
        }
        try {
            // Only the last field may carry a fraction; earlier fields fold into minutes, so
            // "1:02:03.5" gives minutes 62, seconds 3.5 and 3723500 ms.
            double seconds = Double.parseDouble(parts[parts.length - 1]);
            long minutes = 0;
            for (int i = 0; i < parts.length - 1; i++) {
                minutes = minutes * 60 + Long.parseLong(parts[i]);
            }
            return Math.round((minutes * 60 + seconds) * 1000);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String format(long millis) {
        // Integer division drops fractions: 3723500 ms gives 3723 s, so hours 1, minutes 2,
        // seconds 3, "1:02:03".
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(java.util.Locale.ROOT, "%02d:%02d", minutes, seconds);
    }
}
