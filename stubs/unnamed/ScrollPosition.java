package unnamed;

/**
 * Compose's ScrollState as rememberScrollState gives it; the stand-in's scroll views keep the
 * position themselves, so this only marks the remembered state.
 */
public final class ScrollPosition {
    public int value;

    public static ScrollPosition remember(Object composer) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof ScrollPosition)) {
            value = new ScrollPosition();
            c.updateRememberedValue(value);
        }
        return (ScrollPosition) value;
    }
}
