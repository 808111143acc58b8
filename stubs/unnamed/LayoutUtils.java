package unnamed;

/** Compose's Box measure policy (maybeCachedBoxMeasurePolicy) and the empty Box. */
public final class LayoutUtils {
    private LayoutUtils() {}

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment);
    }

    /** An empty Box with modifier. */
    public static void applyModifier(Object modifier, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x426f78);
        Nodes.layout(c, MeasurePolicy.box(null), modifier);
        c.endNode();
        c.endRestartGroup();
    }
}
