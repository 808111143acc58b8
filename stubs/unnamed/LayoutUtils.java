package unnamed;

/** Compose's Box measure policy (maybeCachedBoxMeasurePolicy). */
public final class LayoutUtils {
    private LayoutUtils() {}

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment);
    }
}
