package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's CompositionLocalProvider: content runs with the given values for their locals. */
public final class CompositionLocals {
    private CompositionLocals() {}

    public static void provide(Object[] values, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startProviders(values);
        ((Function2) content).invoke(c, 0);
        c.endProviders();
    }
}
