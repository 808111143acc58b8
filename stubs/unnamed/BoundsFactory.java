package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/** Makes platform insets-animation bounds (BoundsCompat.toBounds). */
public final class BoundsFactory {
    private BoundsFactory() {}

    public static WindowInsetsAnimation.Bounds create(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
