package unnamed;

import android.view.animation.Interpolator;

/** androidx.core's WindowInsetsAnimationCompat: an insets animation, through its impl. */
public class AnimationState {
    public InsetsCallback impl;

    public AnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        // androidx picks its impl by API level; here always InsetsCallback.
        this.impl = new InsetsCallback(typeMask, interpolator, durationMillis);
    }

    public float getFraction() {
        return impl.getFraction();
    }
}
