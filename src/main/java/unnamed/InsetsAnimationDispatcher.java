/*
 * Delivers window-insets animation events to callbacks stored as tags on views, walking a view
 * hierarchy depth-first in child order. getCallback finds a view's callback, and each dispatch
 * method calls it and then recurses into ViewGroup children. Prepare differs from the other three:
 * it always visits the whole tree, so every callback records the current insets. The four static
 * interpolators are shared curves for these animations.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.jalteno.app.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsCallback {
    /**
     * Control points (0, 1.1) and (0, 1): the first y above 1 makes the curve rise past its end
     * value before settling.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final CustomInterpolator CUSTOM_INTERPOLATOR = new CustomInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

    // Each dispatch walks the view tree; a callback whose dispatch mode is 0 keeps the event from its children.
    public static void dispatchOnEnd(AnimationState animation, View view) {
        InsetsCallbackHost callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(animation, group.getChildAt(i));
            }
        }
    }

    /**
     * Unlike the other dispatchers this never returns early; stopDispatch only suppresses
     * onPrepare for the subtree.
     */
    public static void dispatchOnPrepare(View view, AnimationState animation, InsetsCompat insets, boolean stopDispatch) {
        InsetsCallbackHost callback = getCallback(view);
        int i = 0;
        if (callback != null) {
            // Set before the stopDispatch check, so even callbacks that are skipped see the latest
            // insets.
            callback.lastInsets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                if (callback.dispatchMode == 0) {
                    // Once true it is passed to every descendant; the else branch can only run
                    // when it was already false.
                    stopDispatch = true;
                } else {
                    stopDispatch = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (; i < group.getChildCount(); i++) {
                dispatchOnPrepare(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchOnProgress(View view, InsetsCompat insets, List runningAnimations) {
        InsetsCallbackHost callback = getCallback(view);
        if (callback != null) {
            // Whatever this callback returns replaces insets for its descendants, so a parent can
            // alter what its subtree sees.
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchOnStart(View view, AnimationState animation, InsetsBounds bounds) {
        InsetsCallbackHost callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static InsetsCallbackHost getCallback(View view) {
        // A missing tag or one of another type yields null, and the view is treated as having no
        // callback.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsListenerWrapper) {
            return ((InsetsListenerWrapper) tag).callback;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int type, Interpolator interpolator, long durationMs) {
        super(type, interpolator, durationMs);
    }
}
