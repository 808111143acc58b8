package unnamed;

import java.util.List;

/**
 * Compose's LazyLayoutMeasureScope: the measurables (ItemMeasurables) of an item, and the layout
 * scope they are measured in.
 */
public abstract class ItemMeasureScope {
    /** The scope's layout direction. */
    public interface LayoutDirectionScope {
        ks1 getLayoutDirection();
    }

    public final LayoutDirectionScope layoutScope;

    public ItemMeasureScope(LayoutDirectionScope layoutScope) {
        this.layoutScope = layoutScope;
    }

    public abstract List measurablesAt(int index);
}
