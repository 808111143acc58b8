package unnamed;

/** An enter/exit animated visibility: its enter and exit transitions and its exit duration. */
public final class TransitionOwner {
    /** One side (enter or exit) of the transition. */
    public static final class Side {
        public final TransitionTarget target;

        public Side(TransitionTarget target) {
            this.target = target;
        }
    }

    public final Side enter;
    public final Side exit;
    public final TimeValue duration;

    public TransitionOwner(Side enter, Side exit, TimeValue duration) {
        this.enter = enter;
        this.exit = exit;
        this.duration = duration;
    }
}
