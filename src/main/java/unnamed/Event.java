package unnamed;

/** An event a no-op lambda of SyncQueryFunction takes without reading anything of it. */
public class Event {
}
