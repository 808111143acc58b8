/*
 * Deferred action that computes a position from the owner's position provider and writes it into a
 * shared LongRef, so whoever holds that reference reads the value after execute runs.
 */
package unnamed;

import kotlin.Unit;

public final class CounterUpdateTask implements Action2 {
    public final LongRef target;
    public final PositionedNode owner;
    public final Bounds source;
    public final long offset;
    public final long length;

    public CounterUpdateTask(LongRef longRef, PositionedNode positionedNode, Bounds bounds, long j, long j2) {
        this.target = longRef;
        this.owner = positionedNode;
        this.source = bounds;
        this.offset = j;
        this.length = j2;
    }

    @Override
    public final Object execute() {
        PositionedNode owner = this.owner;
        // The owner's direction is read when execute runs, not when the task is built; source,
        // offset and length are fixed at construction.
        this.target.value = owner.positionProvider.calculatePosition(this.source, this.offset, owner.direction, this.length);
        return Unit.INSTANCE;
    }
}
