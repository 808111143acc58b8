package unnamed;

/** WorkManager's log tag of a class (Logger.tagWithPrefix): "WM-" before the name, 23 characters at most. */
public final class LogTags {
    private LogTags() {}

    public static String tagFor(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
