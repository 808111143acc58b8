package unnamed;

public final class TransitionHolder {
    public final TransitionSpec spec;
    public final ut2 state;

    public TransitionHolder(TransitionSpec spec) {
        this.spec = spec;
        // The state starts from vp0.i, the list TranscriptParser substitutes for missing entries.
        this.state = h01.T(vp0.i);
    }
}
