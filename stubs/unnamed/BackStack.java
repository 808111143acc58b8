package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A navigator's back stack: a state flow of its entries' list. */
public final class BackStack {
    public final MutableStateFlow flow;

    public BackStack(MutableStateFlow flow) {
        this.flow = flow;
    }
}
