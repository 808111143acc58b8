/*
 * Places up to three children in a row. The optional top child goes at x 0, centered vertically
 * within totalHeight. The center child is always placed, at x centerHeight and y 0. The optional
 * bottom child goes just right of the center child, also centered vertically.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeSlotPlacer implements DatabaseAction {
    public final MeasuredPlaceable top;
    public final int topHeight;
    public final int totalHeight;
    public final MeasuredPlaceable center;
    public final int centerHeight;
    public final MeasuredPlaceable bottom;
    public final int bottomAreaHeight;

    public ThreeSlotPlacer(MeasuredPlaceable top, int topHeight, int totalHeight, MeasuredPlaceable center, int centerHeight, MeasuredPlaceable bottom, int bottomHeight) {
        this.top = top;
        this.topHeight = topHeight;
        this.totalHeight = totalHeight;
        this.center = center;
        this.centerHeight = centerHeight;
        this.bottom = bottom;
        this.bottomAreaHeight = bottomHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;

        MeasuredPlaceable topPlaceable = this.top;
        int totalH = this.totalHeight;
        if (topPlaceable != null) {
            float topRegionH = (float) this.topHeight;
            // The vertical offset centers the child: a totalHeight of 48 and a topHeight of 24
            // give (48 - 24) / 2 = 12.
            float availableH = (totalH - topRegionH) / 2.0f;
            // The 1.0 factor leaves the centered offset unchanged.
            float v = 1.0f;
            float topScale = (availableH * v);
            int topOffsetY = Math.round(topScale);
            PlaceScope.place(scope, topPlaceable, 0, topOffsetY);
        }
        MeasuredPlaceable centerPlaceable = this.center;
        int centerXOffset = this.centerHeight;
        // The center child is always placed and its width is read below, so it must be non-null.
        PlaceScope.place(scope, centerPlaceable, centerXOffset, 0);
        MeasuredPlaceable bottomPlaceable = this.bottom;
        if (bottomPlaceable != null) {
            // The bottom child starts where the center child ends: centerHeight 16 plus width 100
            // gives x 116.
            int bottomXOffset = centerXOffset + centerPlaceable.width;
            float availableH = (float) totalH;
            float bottomRegionH = (float) this.bottomAreaHeight;
            float scale = (availableH - bottomRegionH) / 2.0f * 1.0f;
            // Half-pixel offsets round up: a difference of 25 gives 12.5, placed at 13.
            int bottomOffsetY = Math.round(scale);
            PlaceScope.place(scope, bottomPlaceable, bottomXOffset, bottomOffsetY);
        }
        return Unit.INSTANCE;
    }
}
