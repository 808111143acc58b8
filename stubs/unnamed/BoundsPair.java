package unnamed;

import android.view.WindowInsetsAnimation;

/** androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the lower and upper bounds (InsetsValues). */
public class BoundsPair {
    public final Object lower;
    public final Object upper;

    public BoundsPair(WindowInsetsAnimation.Bounds bounds) {
        this.lower = new InsetsValue(bounds.getLowerBound());
        this.upper = new InsetsValue(bounds.getUpperBound());
    }
}
