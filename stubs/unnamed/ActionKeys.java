package unnamed;

/** Compose's semantics action keys as used: scroll is ScrollByOffset (a suspend function of an offset). */
public final class ActionKeys {
    private ActionKeys() {}

    public static final ColumnRef scroll = new ColumnRef("ScrollByOffset");
}
