package unnamed;

import android.view.Gravity;

/**
 * Compose's MeasurePolicy of a Row, Column or Box as the stand-in keeps it: the direction of the
 * children, their gravity (from the arrangement and alignment) and the spacing between them.
 */
public class MeasurePolicy implements RowMeasurePolicy, Measured, oz, pe3 {
    public final boolean horizontal;
    public final int gravity;
    public final float spacing;

    MeasurePolicy(boolean horizontal, int gravity, float spacing) {
        this.horizontal = horizontal;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    /** A Column's policy: arrangement along the vertical axis, alignment across it. */
    public static MeasurePolicy column(Object arrangement, Object alignment) {
        Arrangement a = (Arrangement) arrangement;
        return new MeasurePolicy(false, a.gravity(false) | horizontalGravity(alignment), a.spacing);
    }

    /** A Row's policy: arrangement along the horizontal axis, alignment across it. */
    public static MeasurePolicy row(Object arrangement, Object alignment) {
        Arrangement a = (Arrangement) arrangement;
        return new MeasurePolicy(true, a.gravity(true) | verticalGravity(alignment), a.spacing);
    }

    /** A Box's policy: the children stacked, placed by the alignment. */
    public static MeasurePolicy box(Object alignment) {
        int gravity = alignment == null ? Gravity.START | Gravity.TOP : ((Alignment) alignment).gravity;
        return new MeasurePolicy(false, gravity, 0);
    }

    private static int horizontalGravity(Object alignment) {
        return alignment == null ? Gravity.START : ((Alignment) alignment).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private static int verticalGravity(Object alignment) {
        return alignment == null ? Gravity.TOP : ((Alignment) alignment).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }
}
