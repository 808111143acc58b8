package unnamed;

/** Hashing's string concatenation, also split into a start and a finish step. */
public final class StringConcat extends Hashing {
    private StringConcat() {}

    public static StringBuilder start(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
