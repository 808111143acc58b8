package unnamed;

/** kotlin.collections.IndexedValue under the name the recovered code uses: an item and its index. */
public final class IndexedEntry {
    public final int index;
    public final Object item;

    public IndexedEntry(int index, Object item) {
        this.index = index;
        this.item = item;
    }
}
