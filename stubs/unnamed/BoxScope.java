package unnamed;

/** Compose's BoxScope: the receiver a layout's content gets ({@link LayoutScope}). */
public interface BoxScope {
}
