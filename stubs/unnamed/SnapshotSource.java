package unnamed;

/** What a new snapshot is made from (Compose's set of invalid snapshot ids); no members are called. */
public interface SnapshotSource {
}
