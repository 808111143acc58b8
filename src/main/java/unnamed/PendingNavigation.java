package unnamed;

/** Where the app is asked to go when it is opened: the record screen or a lecture. */
public interface PendingNavigation {}
