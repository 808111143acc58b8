package unnamed;

import android.view.Gravity;

/**
 * Compose's MeasurePolicy of a Row, Column or Box as the stand-in keeps it: the direction of the
 * children (a Box stacks them on one another), their arrangement along the axis and their
 * alignment as a gravity.
 */
public class MeasurePolicy implements RowMeasurePolicy, Measured, oz, pe3 {
    public final boolean horizontal;
    public final boolean box;
    public final Arrangement arrangement;
    /** Across the axis of a row or column; both ways in a Box. */
    public final int gravity;

    MeasurePolicy(boolean horizontal, boolean box, Arrangement arrangement, int gravity) {
        this.horizontal = horizontal;
        this.box = box;
        this.arrangement = arrangement;
        this.gravity = gravity;
    }

    /** A Column's policy: arrangement along the vertical axis, alignment across it. */
    public static MeasurePolicy column(Object arrangement, Object alignment) {
        int gravity = alignment == null ? Gravity.START : ((Alignment) alignment).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        return new MeasurePolicy(false, false, (Arrangement) arrangement, gravity);
    }

    /** A Row's policy: arrangement along the horizontal axis, alignment across it. */
    public static MeasurePolicy row(Object arrangement, Object alignment) {
        int gravity = alignment == null ? Gravity.TOP : ((Alignment) alignment).gravity & Gravity.VERTICAL_GRAVITY_MASK;
        return new MeasurePolicy(true, false, (Arrangement) arrangement, gravity);
    }

    /** A Box's policy: the children stacked, placed by the alignment. */
    public static MeasurePolicy box(Object alignment) {
        int gravity = alignment == null ? Gravity.START | Gravity.TOP : ((Alignment) alignment).gravity;
        return new MeasurePolicy(false, true, Arrangement.TOP_OR_START, gravity);
    }
}
