package unnamed;

/** Material3's Button under another name (see {@link Buttons}). */
public final class ButtonComposables {
    private ButtonComposables() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        // Buttons drops shape, colors and contentPadding, unlike Material3.
        Buttons.button(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
