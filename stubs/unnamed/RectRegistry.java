package unnamed;

import java.util.IdentityHashMap;

/**
 * Compose's RectManager: each layout node's rectangle in rects (a slot of three longs, index()
 * giving the first), the listeners in callbacks, and whether anything changed since the last
 * dispatch to them (dirty). A dispatch is asked for with scheduleDispatch and runs on the owner's
 * next frame.
 */
public final class RectRegistry {
    public final CallbackRegistry callbacks = new CallbackRegistry();
    public final RectArray rects = new RectArray();
    public boolean dirty;
    public boolean dispatchScheduled;
    private final IdentityHashMap<ComposeNodes, Integer> slots = new IdentityHashMap<>();

    /** The index in rects.data of node's first long. */
    public int indexOf(ComposeNodes node) {
        Integer slot = slots.get(node);
        if (slot == null) {
            slot = slots.size();
            slots.put(node, slot);
            rects.ensure(slot);
        }
        return slot * 3;
    }

    public void scheduleDispatch() {
        dispatchScheduled = true;
    }
}
