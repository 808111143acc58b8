package unnamed;

/** Compose's symmetric padding and BoxWithConstraints sizing under the names the code calls. */
public final class ModifierUtilsKt {
    private ModifierUtilsKt() {}

    /** padding(horizontal, vertical); a defaulted side (mask bit 0, 1) is 0. */
    public static ModifierElement paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return Modifiers.paddingSymmetric(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /** The modifier inside a BoxWithConstraints scope; the view fills what the box gives. */
    public static ModifierElement fillConstraints(Object modifier, Object scope) {
        return Modifiers.then(modifier, Spacing.INSTANCE);
    }
}
