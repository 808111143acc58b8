package unnamed;

/** A composable slot the compiled code calls with its change flags and the composer. */
public interface Slot {
    void render(int changed, Composer composer);
}
