/*
 * Ties a node to a BindingOwner. Attaching makes it the owner's active node and, when the owner
 * has a target, registers a RectListener for the node's layout id with the owner view's rect
 * manager; detaching undoes both. The listener is kept in pending so onDetach can dispose it.
 */
package unnamed;

public final class LayoutNodeBinding extends NodeBase {

    public final BindingOwner owner;
    public RectListener pending;

    public LayoutNodeBinding(BindingOwner bindingOwner) {
        this.owner = bindingOwner;
    }

    @Override // unnamed.NodeBase
    public final void onAttach() {
        BindingOwner bindingOwner = this.owner;
        bindingOwner.activeNode = this;
        if (bindingOwner.target != null) {
            NodeCallback callback = new NodeCallback(this, bindingOwner, (byte) 3);
            ComposeNodes layoutNode = NodeUtils.requireLayoutNode(this);
            int id = layoutNode.semanticsId;
            RectRegistry rectManager = ((OwnerView) OwnerAccess.requireOwner(layoutNode)).getRectManager();
            CallbackRegistry registry = rectManager.callbacks;
            IntKeyMap entries = (IntKeyMap) registry.entries;
            RectListener listener = new RectListener(registry, id, this, callback);
            // The first listener for an id is stored as the entry itself, so the check below finds
            // it there and skips the chain walk.
            if (entries.get(id) == null) {
                entries.put(id, listener);
            }
            RectListener last = (RectListener) entries.get(id);
            if (last != listener) {
                // append to the end of the chain already registered for this id
                while (true) {
                    RectListener next = last.next;
                    if (next == null) {
                        break;
                    } else {
                        last = next;
                    }
                }
                last.next = listener;
            }
            ComposeNodes boundNode = NodeUtils.requireLayoutNode(this.node);
            // For a node whose placeState is not -4, bits are set in the long two slots after its
            // index in the rect array; nodes at -4 are left as they are.
            if (boundNode.placeState != -4) {
                RectArray rects = rectManager.rects;
                int index = rectManager.indexOf(boundNode);
                long[] data = (long[]) rects.data;
                int i2 = index + 2;
                data[i2] = (data[i2] & 0x6fffffffffffffffL) | 0x9000000000000000L;
            }
            rectManager.dirty = true;
            rectManager.scheduleDispatch();
            this.pending = listener;
        }
    }

    @Override // unnamed.NodeBase
    public final void onDetach() {
        BindingOwner bindingOwner = this.owner;
        // Clears activeNode only while this binding is still the active one, so a binding attached
        // later to the same owner keeps its place.
        if (bindingOwner.activeNode == this) {
            bindingOwner.activeNode = null;
        }
        RectListener listener = this.pending;
        if (listener != null) {
            listener.dispose();
        }
        this.pending = null;
    }
}
