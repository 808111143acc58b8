package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A remembered state of the Compose stand-in that the recovered code creates and runs once per
 * composition: an InfiniteTransition as rememberInfiniteTransition makes it, holding the values it
 * animates. Other lambdas take it without reading anything from it.
 */
public class ScreenState {
    public final List<TransitionValue> animations = new ArrayList<>();

    public ScreenState() {}

    /** Runs the transition's frame loop for this composition; the stand-in draws no animation frames. */
    public void run(int changed, Object composer) {}
}
