/*
 * Adapts the platform's window-insets animation callbacks to an InsetsCallbackHost, giving the
 * host one InsetsAnimationState per running platform animation. States are created lazily the
 * first time an animation is seen and cached in animationStates until onEnd. As a result
 * onPrepare, onStart, each onProgress frame and onEnd all hand the host the same object.
 * onProgress copies each animation's current fraction into its state before calling the host.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public List animations;
    public final HashMap animationStates;
    public final InsetsCallbackHost host;
    public ArrayList mutableAnimations;

    public InsetsAnimationCallback(InsetsCallbackHost callbackHost) {
        super(callbackHost.dispatchMode);
        this.animationStates = new HashMap();
        this.host = callbackHost;
    }

    public final InsetsAnimationState getAnimationState(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.animationStates;
        InsetsAnimationState existingState = (InsetsAnimationState) map.get(windowInsetsAnimation);
        if (existingState != null) {
            return existingState;
        }
        InsetsAnimationState newState = new InsetsAnimationState(0, null, 0L);
        newState.impl = new PlatformAnimationImpl(windowInsetsAnimation);
        map.put(windowInsetsAnimation, newState);
        return newState;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The state is fetched before its entry is removed, so the host gets the object it saw
        // earlier; the removal keeps the map from growing from one animation to the next.
        this.host.onEnd(getAnimationState(windowInsetsAnimation));
        this.animationStates.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.host.onPrepare(getAnimationState(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // The list and its read-only view are created on the first frame and reused afterwards.
        // The host's list is cleared and refilled each frame, so it only holds meaning during this
        // call.
        if (this.mutableAnimations == null) {
            this.mutableAnimations = new ArrayList(list.size());
            this.animations = Collections.unmodifiableList(this.mutableAnimations);
        } else {
            this.mutableAnimations.clear();
        }
        // Walks the platform list from last to first, so the host receives the animations in
        // reverse order.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            InsetsAnimationState animationState = getAnimationState(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            animationState.impl.setFraction(fraction);
            this.mutableAnimations.add(animationState);
        }
        return this.host.onProgress(InsetsSnapshot.wrap(windowInsets, null), this.animations).toPlatform();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState animationState = getAnimationState(windowInsetsAnimation);
        BoundsPair boundsPair = new BoundsPair(bounds);
        BoundsPair resultBounds = this.host.onStart(animationState, boundsPair);
        AnimationBounds.init();
        return BoundsFactory.create(((InsetsValue) resultBounds.lower).toPlatformInsets(), ((InsetsValue) resultBounds.upper).toPlatformInsets());
    }
}
