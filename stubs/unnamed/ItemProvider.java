package unnamed;

/** Compose's LazyLayoutItemProvider: the key and content type of the item at an index. */
public interface ItemProvider {
    Object keyAt(int index);

    Object contentTypeAt(int index);
}
