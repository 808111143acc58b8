package unnamed;

import android.view.animation.Interpolator;

/**
 * androidx.core's WindowInsetsAnimationCompat.Impl: an insets animation's inset types, its
 * interpolator, its duration and how far it has run.
 */
public class InsetsCallback {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    private float fraction;

    public InsetsCallback(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
