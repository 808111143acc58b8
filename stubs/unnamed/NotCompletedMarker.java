package unnamed;

import kotlinx.coroutines.NotCompleted;

/** kotlinx.coroutines' NotCompleted marker (a waiter that has not completed) under another name. */
public interface NotCompletedMarker extends NotCompleted {}
