package unnamed;

/**
 * A remembered state of the Compose stand-in that the recovered code creates and runs once per
 * composition: an InfiniteTransition as rememberInfiniteTransition makes it (it runs no frames, so
 * it keeps no list of the values it animates). Other lambdas take it without reading anything from it.
 */
public class ScreenState {
    public ScreenState() {}

    /** Runs the transition's frame loop for this composition; the stand-in draws no animation frames. */
    public void run(int changed, Object composer) {}
}
