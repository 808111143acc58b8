/*
 * Holds the version-6 schema as SQL strings and runs them on a new database file: every table
 * first, then every index. Each statement uses IF NOT EXISTS, so running it against a file that
 * already has that table or index does not fail. The respondents statement already has photoId,
 * the column DatabaseMigration adds going from 5 to 6. A new file and a migrated one therefore end
 * with the same respondents columns.
 */
package unnamed;

/**
 * The schema of JalteNoDatabase at version 6: what a new database file is created with. The
 * migrations reuse these statements for the tables they add.
 */
public final class DatabaseOpenDelegate extends OpenDelegate {
    /**
     * This equals the end version of DatabaseMigration's 5-to-6 step. Changing a statement here
     * without a matching migration to a new version would leave older files with the old columns.
     */
    public static final int VERSION = 6;

    /**
     * Interviews and lectures share this table and are told apart by kind. respondentId links a
     * row to a respondent and may be null. Both columns are indexed below.
     */
    static final String LECTURES = "CREATE TABLE IF NOT EXISTS `lectures` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `audioPath` TEXT NOT NULL, `status` TEXT NOT NULL, `progressText` TEXT, `errorMessage` TEXT, `detectedLanguages` TEXT, `engineUsed` TEXT, `course` TEXT, `summaryLanguage` TEXT, `hints` TEXT, `kind` TEXT NOT NULL, `respondentId` TEXT, `guide` TEXT, PRIMARY KEY(`id`))";
    static final String SPEAKERS = "CREATE TABLE IF NOT EXISTS `speakers` (`id` TEXT NOT NULL, `lectureId` TEXT NOT NULL, `label` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT, `colorIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * This is the only table whose key is an AUTOINCREMENT integer, so SQLite assigns the ids on
     * insert. partId may be null and is indexed.
     */
    static final String SEGMENTS = "CREATE TABLE IF NOT EXISTS `transcript_segments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lectureId` TEXT NOT NULL, `chunkIndex` INTEGER NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL, `speakerId` TEXT, `text` TEXT NOT NULL, `partId` TEXT)";
    /**
     * lectureId alone is the key, so a lecture holds at most one summary. Inserting a second one
     * for the same lecture conflicts.
     */
    static final String SUMMARIES = "CREATE TABLE IF NOT EXISTS `summaries` (`lectureId` TEXT NOT NULL, `markdown` TEXT NOT NULL, `language` TEXT NOT NULL, `model` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`lectureId`))";
    /**
     * The composite key gives one row per chunk of a lecture. For example, lecture A's chunk 3 is
     * a single row, and writing that pair again conflicts instead of adding a row.
     */
    static final String CHUNK_PROGRESS = "CREATE TABLE IF NOT EXISTS `chunk_progress` (`lectureId` TEXT NOT NULL, `chunkIndex` INTEGER NOT NULL, `status` TEXT NOT NULL, `rawResponse` TEXT, PRIMARY KEY(`lectureId`, `chunkIndex`))";
    /** Only text is searched; SQLite keeps the rows in lecture_fts_content. */
    static final String LECTURE_FTS = "CREATE VIRTUAL TABLE IF NOT EXISTS `lecture_fts` USING FTS4(`lectureId` TEXT NOT NULL, `kind` TEXT NOT NULL, `chunkIndex` TEXT NOT NULL, `text` TEXT NOT NULL, tokenize=unicode61, notindexed=`lectureId`, notindexed=`kind`, notindexed=`chunkIndex`)";
    /**
     * photoId is last here, matching where ALTER TABLE ADD COLUMN puts it on a migrated file.
     */
    static final String RESPONDENTS = "CREATE TABLE IF NOT EXISTS `respondents` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `age` TEXT, `gender` TEXT, `city` TEXT, `occupation` TEXT, `position` TEXT, `experience` TEXT, `contacts` TEXT, `tags` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `photoId` TEXT, PRIMARY KEY(`id`))";
    /**
     * As with summaries, there is one analysis per lecture, and the whole result is kept as text
     * in json.
     */
    static final String ANALYSES = "CREATE TABLE IF NOT EXISTS `interview_analyses` (`lectureId` TEXT NOT NULL, `json` TEXT NOT NULL, `language` TEXT NOT NULL, `model` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`lectureId`))";
    static final String PARTS = "CREATE TABLE IF NOT EXISTS `interview_parts` (`id` TEXT NOT NULL, `lectureId` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `audioPath` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `errorMessage` TEXT, `transcript` TEXT, `remoteFile` TEXT, `mime` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String PHOTOS = "CREATE TABLE IF NOT EXISTS `interview_photos` (`id` TEXT NOT NULL, `lectureId` TEXT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `mime` TEXT, `remoteFile` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * The key pairs entity with id, so the same id string under two entities gives two rows.
     * remoteExists and dirty are INTEGER and hold 1 or 0 for true or false, as runSql binds
     * Booleans.
     */
    static final String SYNC_META = "CREATE TABLE IF NOT EXISTS `sync_meta` (`entity` TEXT NOT NULL, `id` TEXT NOT NULL, `remoteExists` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `clientUpdatedAt` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`entity`, `id`))";

    /**
     * Indexes cover only the foreign-style lookup columns: lectureId, partId, kind and
     * respondentId.
     */
    static final String[] INDEXES = {
            "CREATE INDEX IF NOT EXISTS `index_speakers_lectureId` ON `speakers` (`lectureId`)",
            "CREATE INDEX IF NOT EXISTS `index_transcript_segments_lectureId` ON `transcript_segments` (`lectureId`)",
            "CREATE INDEX IF NOT EXISTS `index_transcript_segments_partId` ON `transcript_segments` (`partId`)",
            "CREATE INDEX IF NOT EXISTS `index_lectures_kind` ON `lectures` (`kind`)",
            "CREATE INDEX IF NOT EXISTS `index_lectures_respondentId` ON `lectures` (`respondentId`)",
            "CREATE INDEX IF NOT EXISTS `index_interview_parts_lectureId` ON `interview_parts` (`lectureId`)",
            "CREATE INDEX IF NOT EXISTS `index_interview_photos_lectureId` ON `interview_photos` (`lectureId`)",
    };

    public final BaseDatabase database;

    public DatabaseOpenDelegate(BaseDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(DatabaseConnection connection) {
        // Tables run before indexes because each index names its table and would fail if the table
        // did not exist yet. No statement declares a foreign key, so the order within the table
        // list does not matter.
        for (String sql : new String[]{LECTURES, SPEAKERS, SEGMENTS, SUMMARIES, CHUNK_PROGRESS, LECTURE_FTS, RESPONDENTS, ANALYSES, PARTS, PHOTOS, SYNC_META}) {
            connection.execute(sql);
        }
        for (String sql : INDEXES) {
            connection.execute(sql);
        }
    }
}
