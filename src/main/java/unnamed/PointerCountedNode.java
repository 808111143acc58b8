package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

/**
 * The int word packs a pointer count in the bits from 16 up and a cleaned-slot count below.
 */
public abstract class PointerCountedNode extends LinkedListNode implements NotCompletedMarker {
    public static final long pointersOffset;
    // Pointer count in the bits from 16 up, cleaned-slot count in the bits below.
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class,
            "cleanedAndPointers$volatile");
    public final long index;

    static {
        try {
            pointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public PointerCountedNode(long index, PointerCountedNode previous, int i) {
        super(previous);
        this.index = index;
        // The pointer count starts in the high bits, so 2 initial pointers give 131072 (2 << 16).
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        // Removed means zero pointers with the cleaned count at the limit. A node with no next
        // node never counts as removed.
        return UnsafeHolder.UNSAFE.getIntVolatile(PointerCountedNode.this, pointersOffset) == getPointerLimit() && getNext() != null;
    }

    /**
     * Decrements the number of pointers to this node.
     *
     * @return true if the node now counts as removed
     */
    public final boolean tryReleasePointer() {
        // Subtracts one pointer, since 65536 is 1 << 16, and leaves the cleaned count untouched.
        return pointersUpdater.addAndGet(this, -65536) == getPointerLimit() && getNext() != null;
    }

    // Counts one more cleaned slot and unlinks the node once the limit is reached.
    public final void onSlotCleaned() {
        // Only the increment that reaches the limit unlinks the node, so remove runs at most once
        // from here.
        if (pointersUpdater.incrementAndGet(this) == getPointerLimit()) {
            remove();
        }
    }

    public final boolean tryAcquirePointer() {
        Unsafe unsafe;
        long offset;
        int intVolatile;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = pointersOffset;
            intVolatile = unsafe.getIntVolatile(this, offset);
            // Once a node counts as removed, no new pointer can be taken, so the node cannot be
            // revived.
            if (intVolatile == getPointerLimit() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, intVolatile, intVolatile + 65536));
        return true;
    }

    /**
     * Returns the count at which this node counts as fully cleaned.
     */
    public abstract int getPointerLimit();

    public abstract void dispatch(int index, CoroutineContext context);

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
