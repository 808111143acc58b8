/*
 * Builds transition values from a TransitionOwner, using a kind byte to choose the mapping. Kind 0
 * maps a VisibilityState to a TimeValue. Kind 1 picks an animation spec from the enter or exit
 * target by direction, and any other kind returns the spring configuration.
 */
package unnamed;

public final class TransitionValueProvider extends AnimationBase implements Mapper {
    public final byte kind;
    public final TransitionOwner owner;

    /**
     * This constructor always creates a kind 0 provider and does not store the duration argument.
     */
    public TransitionValueProvider(TransitionOwner owner, long transitionDurationMs) {
        super(1);
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Object result = null;
        VisibilityState visibilityState = VisibilityState.Visible;
        VisibilityState visibilityState2 = VisibilityState.PreEnter;
        VisibilityState visibilityState3 = VisibilityState.PostExit;
        TransitionOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    VisibilityState state = (VisibilityState) input;
                    long l;
                    // Only PostExit takes the owner's duration. Ordinals 0 through 2 give 0 ms,
                    // and any other ordinal goes to Unreachable.fail, after which null is returned
                    // if fail returns.
                    if (state == visibilityState3) {
                        TransitionTarget transitionTarget = owner.exit.target;
                        l = owner.duration.millis;
                    } else {
                        TransitionTarget transitionTarget = owner.exit.target;
                        int ordinal = state.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            Unreachable.fail();
                            return result;
                        }
                        l = 0L;
                    }
                    result = new TimeValue(l);
                    return result;
                }
            case 1:
                {
                    TransitionScope transitionScope = (TransitionScope) input;
                    // PreEnter to Visible is the enter direction and uses the enter target's spec.
                    // Visible to PostExit uses the exit target's spec.
                    if (transitionScope.isTransition(visibilityState2, visibilityState)) {
                        TransitionInfo info = owner.enter.target.info;
                        if (info != null) {
                            result = info.spec;
                        }
                    } else if (transitionScope.isTransition(visibilityState, visibilityState3)) {
                        TransitionInfo info = owner.exit.target.info;
                        if (info != null) {
                            result = info.spec;
                        }
                    } else {
                        result = TransitionDefaults.NONE;
                    }
                    // A target with no info, and any other pair of states, gives
                    // TransitionDefaults.NONE, so this branch never returns null.
                    return result == null ? TransitionDefaults.NONE : result;
                }
            default:
                {
                    TransitionScope transitionScope = (TransitionScope) input;
                    SpringConfig spring;
                    // Every branch assigns TransitionDefaults.SPRING, so this kind returns the
                    // same spring whatever the transition.
                    if (transitionScope.isTransition(visibilityState2, visibilityState)) {
                        spring = TransitionDefaults.SPRING;
                    } else if (transitionScope.isTransition(visibilityState, visibilityState3)) {
                        TransitionTarget transitionTarget = owner.exit.target;
                        spring = TransitionDefaults.SPRING;
                    } else {
                        spring = TransitionDefaults.SPRING;
                    }
                    return spring;
                }
        }
    }

    /**
     * This constructor accepts any kind value; values other than 0 and 1 fall through to the
     * spring branch.
     */
    public TransitionValueProvider(TransitionOwner owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
