/*
 * Pairs a FlowSource with an AtomicReference, initially null, that holds a pending value for
 * atomic exchange.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSlot {
    public final FlowSource source;
    public final AtomicReference pending;

    public AtomicSlot(FlowSource flow) {
        this.source = flow;
        this.pending = new AtomicReference(null);
    }
}
