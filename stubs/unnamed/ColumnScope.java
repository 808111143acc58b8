package unnamed;

/** Compose's ColumnScope: the receiver a layout's content gets ({@link LayoutScope}). */
public interface ColumnScope {
}
