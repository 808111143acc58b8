package unnamed;

/** Compose's TransitionData: what an enter or exit transition does (info is null when it does nothing). */
public final class TransitionTarget {
    public final TransitionInfo info;

    public TransitionTarget(TransitionInfo info) {
        this.info = info;
    }
}
