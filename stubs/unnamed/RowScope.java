package unnamed;

/** Compose's RowScope: the receiver a layout's content gets ({@link LayoutScope}). */
public interface RowScope {
}
