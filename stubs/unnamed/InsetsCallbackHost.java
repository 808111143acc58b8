package unnamed;

import java.util.List;

/**
 * androidx.core's WindowInsetsAnimationCompat.Callback: told an insets animation's steps. Its
 * dispatch mode 0 (DISPATCH_MODE_STOP) keeps the events from the views below; lastInsets are the
 * insets given with the last prepare.
 */
public abstract class InsetsCallbackHost {
    public final int dispatchMode;
    public InsetsCompat lastInsets;

    public InsetsCallbackHost(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(AnimationState animation) {
    }

    public BoundsPair onStart(AnimationState animation, BoundsPair bounds) {
        return bounds;
    }

    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

    public void onEnd(AnimationState animation) {
    }
}
