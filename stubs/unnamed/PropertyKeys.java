package unnamed;

/** Compose's semantics property keys as used: range is the vertical scroll axis range. */
public final class PropertyKeys {
    private PropertyKeys() {}

    public static final ColumnRef range = new ColumnRef("VerticalScrollAxisRange");
}
