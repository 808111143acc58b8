package unnamed;

/**
 * The steps of JalteNoDatabase's schema from version 1 to 5, by kind: 10 (1 to 2) gives lectures a
 * course, summary language and hints; 11 (2 to 3) makes a lecture an interview by kind, with a
 * respondent and a guide, and adds respondents and interview analyses; 12 (3 to 4) adds interview
 * parts and photos and ties segments to a part; 13 (4 to 5) adds the sync state.
 */
public final class VersionMigration extends Migration {
    public final byte kind;

    public VersionMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(DatabaseConnection connection) {
        switch (kind) {
            case 10:
                connection.execute("ALTER TABLE `lectures` ADD COLUMN `course` TEXT");
                connection.execute("ALTER TABLE `lectures` ADD COLUMN `summaryLanguage` TEXT");
                connection.execute("ALTER TABLE `lectures` ADD COLUMN `hints` TEXT");
                break;
            case 11:
                connection.execute("ALTER TABLE `lectures` ADD COLUMN `kind` TEXT NOT NULL DEFAULT 'LECTURE'");
                connection.execute("ALTER TABLE `lectures` ADD COLUMN `respondentId` TEXT");
                connection.execute("ALTER TABLE `lectures` ADD COLUMN `guide` TEXT");
                connection.execute(DatabaseOpenDelegate.RESPONDENTS.replace(", `photoId` TEXT", ""));
                connection.execute(DatabaseOpenDelegate.ANALYSES);
                break;
            case 12:
                connection.execute(DatabaseOpenDelegate.PARTS);
                connection.execute(DatabaseOpenDelegate.PHOTOS);
                connection.execute("ALTER TABLE `transcript_segments` ADD COLUMN `partId` TEXT");
                break;
            default:
                connection.execute(DatabaseOpenDelegate.SYNC_META);
                for (String sql : DatabaseOpenDelegate.INDEXES) {
                    connection.execute(sql);
                }
                break;
        }
    }
}
