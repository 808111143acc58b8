package unnamed;

/**
 * Compose's AnimationScope under its obfuscated name: when its animation started, and the frame it
 * is at (time, value, whether it ended).
 */
public interface hd {
    long startTimeNanos();

    void onFrame(long frameTimeNanos, Object value, boolean finished);
}
