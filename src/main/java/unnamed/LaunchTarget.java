package unnamed;

/** A launch target read from MainActivity's intent (PendingNavigation under the activity's name). */
public interface LaunchTarget extends PendingNavigation {}
