package unnamed;

import android.view.WindowInsetsAnimation;

/** androidx.core's WindowInsetsAnimationCompat.Impl30: the compat animation over a platform one. */
public final class PlatformAnimationImpl extends InsetsCallback {
    public final WindowInsetsAnimation animation;

    public PlatformAnimationImpl(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
        this.animation = animation;
    }

    @Override
    public float getFraction() {
        return animation.getFraction();
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
