package unnamed;

/** Reads "mm:ss", "h:mm:ss" or plain seconds, each with an optional fraction of a second. */
public final class TimeCodeFormat {
    public Long parse(String timeCode) {
        if (timeCode == null || timeCode.trim().isEmpty()) {
            return null;
        }
        String[] parts = timeCode.trim().split(":");
        if (parts.length > 3) {
            return null;
        }
        try {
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
}
