package unnamed;

/**
 * Stands in for the database library's open delegate (androidx.room.RoomOpenDelegate): the schema
 * version, the statements that create every table of a new database, and what runs each time the
 * database opens.
 */
public abstract class OpenDelegate {
    public final int version;

    protected OpenDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DatabaseConnection connection);

    public void onOpen(DatabaseConnection connection) {}
}
