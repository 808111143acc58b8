package unnamed;

/**
 * The class of androidx.core's platform bounds making (BoundsCompat.toBounds); the call compiled
 * code left before making them has nothing to do here.
 */
public final class AnimationBounds {
    private AnimationBounds() {}

    public static void init() {
    }
}
