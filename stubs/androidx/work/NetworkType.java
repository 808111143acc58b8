package androidx.work;

/** Stand-in for androidx.work.NetworkType: the network a piece of work waits for. */
public enum NetworkType {
    /** No network needed. */
    NOT_REQUIRED,
    /** Any connected network. */
    CONNECTED,
    /** A connected network that is not metered. */
    UNMETERED
}
