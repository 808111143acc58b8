package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

/** Compose's DefaultFlingBehavior: a fling settles along its decay. */
public final class DecayFlingBehavior {
    /**
     * Holds the decay only; Compose's class also performs flings.
     */
    private final DecayAnimationSpec<Float> flingDecay;

    public DecayFlingBehavior(DecayAnimationSpec<Float> flingDecay) {
        this.flingDecay = flingDecay;
    }

    public DecayAnimationSpec<Float> getFlingDecay() {
        return flingDecay;
    }
}
