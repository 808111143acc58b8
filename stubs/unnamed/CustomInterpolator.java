package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The fast-out-linear-in curve (androidx.interpolator's FastOutLinearInInterpolator). */
public final class CustomInterpolator implements Interpolator {
    /**
     * Evaluates the curve directly, whereas androidx's FastOutLinearInInterpolator samples a fixed
     * lookup table.
     */
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 1f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
