package unnamed;

/** Reads an Android system property (android.os.SystemProperties.get); null when unset or unreadable. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {}

    public static String get(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            String value = (String) properties.getMethod("get", String.class).invoke(null, key);
            // Android's SystemProperties.get gives an empty string for an unset key, which becomes
            // null here.
            return value == null || value.isEmpty() ? null : value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
