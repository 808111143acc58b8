package unnamed;

import java.util.List;

/** A lazy list's layout as laid out: the items visible now and the spacing between items. */
public class ListContent {
    public final List<Object> visibleItems;
    public final int mainAxisItemSpacing;

    public ListContent(List<Object> visibleItems, int mainAxisItemSpacing) {
        this.visibleItems = visibleItems;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
