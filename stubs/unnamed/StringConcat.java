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

    /** Compose's key-hash update of a Layout node (compose; the same class name in the code). */
    public static void updateCompositeKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }
}
