package unnamed;

/** A value a no-op lambda of SyncQueryFunction takes without reading anything of it. */
public class Payload {
}
