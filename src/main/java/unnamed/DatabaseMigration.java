package unnamed;

/** The step of JalteNoDatabase's schema whose versions its kind fixes: kind 0 (5 to 6) gives a respondent a photo. */
public final class DatabaseMigration extends Migration {
    public final byte kind;

    public DatabaseMigration(byte kind) {
        super(5, 6);
        this.kind = kind;
    }

    @Override
    public void migrate(DatabaseConnection connection) {
        connection.execute("ALTER TABLE `respondents` ADD COLUMN `photoId` TEXT");
    }
}
