package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's CompositionLocalProvider: content runs with the given values for their locals; and a
 * modifier node's read of a local (currentValueOf).
 */
public final class CompositionLocals {
    private CompositionLocals() {}

    public static void provide(Object[] values, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startProviders(values);
        ((Function2) content).invoke(c, 0);
        c.endProviders();
    }

    /**
     * The value of local where node sits. The stand-in's modifier nodes are not placed in a
     * composition, so a node reads the local's default.
     */
    public static Object currentValueOf(NodeBase node, LocalProvider local) {
        return local.defaultValue();
    }
}
