package unnamed;

/** Hashing's string concatenation, also split into a start and a finish step. */
public final class StringConcat extends Hashing {
    private StringConcat() {}

    public static StringBuilder start(Object... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder newBuilder(Object... parts) {
        return start(parts);
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static String finish(long value, String suffix, StringBuilder builder) {
        return finish(builder, value, suffix);
    }

    public static StringBuilder begin(Object... parts) {
        return start(parts);
    }

    /** Compose's key-hash update of a Layout node (compose; the same class name in the code). */
    public static void updateCompositeKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** kotlinx.serialization.json's JsonObjectBuilder.put(key, value): a string value under key; the previous value. */
    public static JsonNode putJson(String value, java.util.LinkedHashMap map, String key) {
        return (JsonNode) map.put(key, JsonNodes.primitive(value));
    }

    /** A string template's outlined form "prefix" + value, with the value first. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** The number followed by suffix ("3" + "." gives "3."). */
    public static String concatNumber(int number, String suffix) {
        return number + suffix;
    }
}
