package unnamed;

/**
 * Material3's Button as the recovered code calls it (onClick, modifier, enabled, three arguments
 * R8 left, content; the defaults mask counts Material's ten).
 */
public final class Buttons {
    private Buttons() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonNodes.button(composer, 0x42746e, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, ButtonNodes.FILLED);
    }
}
