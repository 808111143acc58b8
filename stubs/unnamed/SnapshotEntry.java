package unnamed;

/** A Compose snapshot as MappedFunction kind 1 registers it: its id. */
public interface SnapshotEntry {
    long id();
}
