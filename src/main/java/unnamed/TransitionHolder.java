package unnamed;

import kotlin.collections.EmptyList;

public final class TransitionHolder {
    public final TransitionSpec spec;
    public final ut2 state;

    public TransitionHolder(TransitionSpec spec) {
        this.spec = spec;
        // The state starts from EmptyList.INSTANCE, the list TranscriptParser substitutes for missing entries.
        this.state = h01.T(EmptyList.INSTANCE);
    }
}
