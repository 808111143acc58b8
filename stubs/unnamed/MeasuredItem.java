package unnamed;

import java.util.List;

/** Compose's measured lazy-layout item: its index, placeables and what placing it needs. */
public final class MeasuredItem {
    public final int index;
    public final List placeables;
    public final boolean reversed;
    public final ItemArrangement arrangement;
    public final ItemAlignment alignment;
    public final ks1 layoutDirection;
    public final int overflowMode;
    public final int maxLines;
    public final int spacing;
    public final long constraints;
    public final Object key;
    public final Object contentType;
    public final Object placementInfo;
    public final long itemConstraints;

    public MeasuredItem(int index, List placeables, boolean reversed, ItemArrangement arrangement, ItemAlignment alignment,
            ks1 layoutDirection, int overflowMode, int maxLines, int spacing, long constraints, Object key,
            Object contentType, Object placementInfo, long itemConstraints) {
        this.index = index;
        this.placeables = placeables;
        this.reversed = reversed;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.overflowMode = overflowMode;
        this.maxLines = maxLines;
        this.spacing = spacing;
        this.constraints = constraints;
        this.key = key;
        this.contentType = contentType;
        this.placementInfo = placementInfo;
        this.itemConstraints = itemConstraints;
    }
}
