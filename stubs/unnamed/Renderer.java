package unnamed;

/** A composable the compiled code restarts with its change flags and the composer. */
public interface Renderer {
    void render(int changed, Composer composer);
}
