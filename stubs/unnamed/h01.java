package unnamed;

/**
 * Library functions under an obfuscated class name: T is Compose's mutableStateOf, s the standard
 * library's check with a message.
 */
public final class h01 {
    private h01() {}

    public static ut2 T(Object value) {
        return StateCell.of(value);
    }

    public static void s(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    /** Compose's stringResource: the string id in the composition's context. */
    public static String d0(int id, Composer composer) {
        return ((Composer) composer).getContext().getString(id);
    }
}
