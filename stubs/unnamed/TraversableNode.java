package unnamed;

/** Compose's TraversableNode: a modifier node found by walking the tree for its key. */
public interface TraversableNode {}
