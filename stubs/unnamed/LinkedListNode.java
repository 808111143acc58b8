package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/** kotlinx.coroutines' ConcurrentLinkedListNode (a node of its lock-free segment lists). */
public abstract class LinkedListNode extends ConcurrentLinkedListNode<LinkedListNode> {
    public LinkedListNode(LinkedListNode previous) {
        super(previous);
    }
}
