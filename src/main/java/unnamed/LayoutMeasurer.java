/*
 * Measures the items of an index-based layout. For an index, it asks the scope for that item's
 * measurables and measures each one with the given constraints. It caches the resulting placeables
 * per index and wraps them, with the item's key, content type and layout settings, into a
 * MeasuredItem. The constructor derives childConstraints from the container's size, bounding one
 * axis and leaving the other at Integer.MAX_VALUE depending on reversed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurer {
    public final long constraints;
    public final long childConstraints;
    public final boolean reversed;
    public final ItemMeasureScope measurePolicy;
    public final ItemMeasureScope density;
    public final int itemCount;
    public final ItemArrangement arrangement;
    public final ItemAlignment alignment;
    public final int spacing;
    public final ItemProvider itemProvider;
    public final int overflowMode;
    public final int maxLines;
    /**
     * placementInfo is read from this object on every measureItem call, so changes to it show up
     * in later items.
     */
    public final MeasureState paragraphInput;

    // measured placeables per item index
    public final IntObjectCache placeablesCache;

    public LayoutMeasurer(long containerConstraints, boolean reversed, ItemProvider itemProvider, ItemMeasureScope scope,
                          int itemCount, int spacing, ItemArrangement arrangement, ItemAlignment alignment,
                          int overflowMode, int maxLines, long constraints, MeasureState paragraphInput) {
        this.reversed = reversed;
        // density and measurePolicy are the same scope object; density supplies the layout
        // direction, measurePolicy the measurables.
        this.density = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.overflowMode = overflowMode;
        this.maxLines = maxLines;
        this.constraints = constraints;
        this.paragraphInput = paragraphInput;
        IntObjectCache emptyCache = EmptyCaches.EMPTY;
        this.placeablesCache = new IntObjectCache();
        this.itemProvider = itemProvider;
        this.measurePolicy = scope;
        // When reversed is true, the second argument is the container's max width and the fourth
        // is unbounded; when false, the second is unbounded and the fourth is the container's max
        // height.
        this.childConstraints = ConstraintsFactory.create(0,
                reversed ? ConstraintsValues.maxWidth(containerConstraints) : Integer.MAX_VALUE, 0,
                !reversed ? ConstraintsValues.maxHeight(containerConstraints) : Integer.MAX_VALUE, 5);
    }

    public final MeasuredItem measureItem(int index, long itemConstraints) {
        ItemProvider provider = this.itemProvider;
        Object key = provider.keyAt(index);
        Object contentType = provider.contentTypeAt(index);
        IntObjectCache cache = this.placeablesCache;
        // On a cache hit, the stored placeables are reused as they are; the constraints passed on
        // a later call for the same index are not applied to them.
        List list = (List) cache.get(index);
        if (list == null) {
            List measurables = this.measurePolicy.measurablesAt(index);
            ArrayList arrayList = new ArrayList(measurables.size());
            int size = measurables.size();
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(((ItemMeasurable) measurables.get(i2)).measure(itemConstraints));
            }
            cache.put(index, arrayList);
            list = arrayList;
        }
        // The last item gets no trailing spacing: with itemCount 5, index 4 gets 0 while index 3
        // gets spacing.
        return new MeasuredItem(index, list, this.reversed, this.arrangement, this.alignment, this.density.layoutScope.getLayoutDirection(), this.overflowMode, this.maxLines, index != this.itemCount + -1 ? this.spacing : 0, this.constraints, key, contentType, this.paragraphInput.placementInfo, itemConstraints);
    }
}
