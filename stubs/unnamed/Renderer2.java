package unnamed;

/** A composable the compiled code restarts with its change flags and the composer. */
public interface Renderer2 {
    void render(int changed, Composer composer);
}
