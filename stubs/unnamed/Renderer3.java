package unnamed;

/** A composable the compiled code restarts with its change flags and the composer. */
public interface Renderer3 {
    void render(int changed, Composer composer);
}
