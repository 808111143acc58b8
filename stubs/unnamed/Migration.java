package unnamed;

/**
 * Stands in for the database library's migration (androidx.room.migration.Migration): the step
 * from startVersion to endVersion, run on the connection inside the upgrade's transaction.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    protected Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DatabaseConnection connection);
}
