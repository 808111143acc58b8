package unnamed;

/** Compose's Box measure policy under the name the Kotlin code calls. */
public final class BoxLayout {
    private BoxLayout() {}

    public static MeasurePolicy rememberMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment);
    }
}
