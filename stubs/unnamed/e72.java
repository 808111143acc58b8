package unnamed;

/** Compose internals under an obfuscated class name: q an animation frame, A a layout invalidation. */
public final class e72 {
    private e72() {}

    /**
     * Compose's doAnimationFrameWithScale: the play time is the time since the scope started,
     * divided by the duration scale (a scale of 0 ends the animation at once); the animation's
     * value there goes to the scope and the state, then block sees the scope.
     */
    public static void q(hd scope, long frameTimeNanos, float durationScale, dd animation, jd state, t21 block) {
        long elapsed = frameTimeNanos - scope.startTimeNanos();
        long playTime = durationScale == 0f ? Long.MAX_VALUE : (long) (elapsed / durationScale);
        Object value = animation.valueFromNanos(playTime);
        scope.onFrame(frameTimeNanos, value, animation.isFinishedFromNanos(playTime));
        state.setValue(value);
        block.b(scope);
    }

    /**
     * Compose's invalidateMeasurement of a layout node. The stand-in's views measure themselves, so
     * nothing is held to invalidate.
     */
    public static void A(rc2 node) {
    }
}
