package unnamed;

/** Compose's selection semantics keys (SelectionHandleInfoKey). */
public final class SelectionResultKeys {
    private SelectionResultKeys() {}

    public static final ColumnRef CHANGE = new ColumnRef("SelectionHandleInfo");
}
