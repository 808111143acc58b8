package unnamed;

import android.view.animation.Interpolator;

/** AnimationState (androidx.core's WindowInsetsAnimationCompat) under another name. */
public final class InsetsAnimationState extends AnimationState {
    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
