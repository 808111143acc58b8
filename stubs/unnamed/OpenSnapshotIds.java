package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/** Compose's SnapshotIdSet of open snapshots, immutable: plus gives the set with one more id. */
public final class OpenSnapshotIds {
    public static final OpenSnapshotIds EMPTY = new OpenSnapshotIds(SnapshotIdSet.Companion.getEMPTY());

    private final SnapshotIdSet ids;

    private OpenSnapshotIds(SnapshotIdSet ids) {
        this.ids = ids;
    }

    public OpenSnapshotIds plus(long id) {
        return new OpenSnapshotIds(ids.set(id));
    }
}
