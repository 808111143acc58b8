package unnamed;

/** The compiler's outlined data-class hashCode and toString steps under another name. */
public final class EntityHelpers {
    private EntityHelpers() {}

    public static int combineHash(int hash, int multiplier, Object value) {
        return HashCodes.mix(hash, multiplier, value);
    }

    public static String finishString(StringBuilder builder, Object... parts) {
        StringConcat.appendAll(builder, parts);
        return builder.toString();
    }
}
