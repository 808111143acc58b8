package unnamed;

/** One laid-out item of a lazy list: its index and its size along the list. */
public class ListItem {
    public final int index;
    public final int size;

    public ListItem(int index, int size) {
        this.index = index;
        this.size = size;
    }
}
