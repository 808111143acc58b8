package unnamed;

/**
 * A listener for the rectangle of the node with a semantics id: the binding node it belongs to
 * and the callback it runs, chained (next) behind the id's earlier listeners in the registry.
 */
public final class RectListener {
    public final CallbackRegistry registry;
    public final int id;
    public final NodeBase node;
    public final Object callback;
    public RectListener next;

    public RectListener(CallbackRegistry registry, int id, NodeBase node, Object callback) {
        this.registry = registry;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    /** Takes this listener out of its id's chain. */
    public void dispose() {
        IntKeyMap entries = (IntKeyMap) registry.entries;
        RectListener head = (RectListener) entries.get(id);
        if (head == this) {
            entries.put(id, next);
            return;
        }
        for (RectListener listener = head; listener != null; listener = listener.next) {
            if (listener.next == this) {
                listener.next = next;
                return;
            }
        }
    }
}
