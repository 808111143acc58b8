package unnamed;

/** Compose's Snapshot as apply observers receive it (nothing of it is read). */
public interface StateSnapshot {
}
