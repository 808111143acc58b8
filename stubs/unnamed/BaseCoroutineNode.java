package unnamed;

/** A coroutine library node that DefaultBoundHandler is under another name; nothing of it is called. */
public class BaseCoroutineNode {}
