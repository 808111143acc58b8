package unnamed;

/** Compose's global snapshot bookkeeping: the ids of open snapshots, changed only under LOCK. */
public final class SnapshotRegistry {
    private SnapshotRegistry() {}

    public static final Object LOCK = new Object();
    public static OpenSnapshotIds openIds = OpenSnapshotIds.EMPTY;
}
