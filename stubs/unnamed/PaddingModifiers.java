package unnamed;

/** Compose's size and fill modifiers under the names the recovered code calls. */
public final class PaddingModifiers {
    private PaddingModifiers() {}

    public static final FillModifier fillMaxSize = Modifiers.FILL_MAX_SIZE;
    /**
     * Compose's fillMaxWidth is a function taking a fraction, while this is a fixed modifier with
     * no fraction.
     */
    public static final FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
    /** fillMaxWidth */
    public static final FillModifier a = Modifiers.FILL_MAX_WIDTH;
    /** fillMaxWidth */
    public static final FillModifier DEFAULT = Modifiers.FILL_MAX_WIDTH;

    public static ModifierElement height(Object modifier, float height) {
        return Modifiers.height(modifier, height);
    }

    public static ModifierElement c(Object modifier, float height) {
        return Modifiers.height(modifier, height);
    }

    public static ModifierElement width(Object modifier, float width) {
        return Modifiers.width(modifier, width);
    }

    public static ModifierElement l(Object modifier, float width) {
        return Modifiers.width(modifier, width);
    }

    public static ModifierElement size(Object modifier, float size) {
        return Modifiers.size(modifier, size);
    }
}
