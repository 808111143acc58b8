package unnamed;

/** OkHttp's name(index) and value(index) of a Headers (its commonName/commonValue), for the app's Headers. */
public final class HeaderUtils {
    private HeaderUtils() {}

    public static String name(Headers headers, int index) {
        return headers.namesAndValues[index * 2];
    }

    public static String value(Headers headers, int index) {
        return headers.namesAndValues[index * 2 + 1];
    }
}
