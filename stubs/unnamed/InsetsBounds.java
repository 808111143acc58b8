package unnamed;

import android.view.WindowInsetsAnimation;

/** BoundsPair (androidx.core's BoundsCompat) under another name. */
public final class InsetsBounds extends BoundsPair {
    public InsetsBounds(WindowInsetsAnimation.Bounds bounds) {
        super(bounds);
    }
}
