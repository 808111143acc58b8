package unnamed;

/** Compose's Transition.Segment: whether the transition goes from one state to another. */
public interface TransitionScope {
    boolean isTransition(VisibilityState initial, VisibilityState target);
}
