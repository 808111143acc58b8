package unnamed;

import android.view.Gravity;

/**
 * Compose's Arrangement (Top, Start, Center, End, Bottom, SpaceBetween, spacedBy ...): where the
 * children of a row or column go along its axis, and the space between them in dp.
 */
public class Arrangement implements gf {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int END = 2;

    public static final Arrangement TOP_OR_START = new Arrangement(START, 0);

    public final int place;
    public final float spacing;

    public Arrangement(int place, float spacing) {
        this.place = place;
        this.spacing = spacing;
    }

    final int gravity(boolean horizontal) {
        if (place == CENTER) {
            return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        if (place == END) {
            return horizontal ? Gravity.END : Gravity.BOTTOM;
        }
        return horizontal ? Gravity.START : Gravity.TOP;
    }
}
