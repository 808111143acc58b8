package unnamed;

/** androidx.room's ConnectionPool as its acquire timeout reports it: its writer and reader pools. */
public final class ConnectionPool {
    public final ConnectionList writers;
    public final ConnectionList readers;

    public ConnectionPool(ConnectionList writers, ConnectionList readers) {
        this.writers = writers;
        this.readers = readers;
    }
}
