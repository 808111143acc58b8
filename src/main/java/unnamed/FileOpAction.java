/*
 * Runs one SQL statement against a database connection, chosen by the operation code given at
 * construction. The value and rowId strings fill the statement's placeholders, and their role
 * depends on the operation; for most updates value is the new column value and rowId the row's id.
 * Every code except 7 and 19 writes to interview_parts, interview_photos, lectures, respondents,
 * lecture_fts, speakers or sync_meta and returns Unit.INSTANCE. Code 7 returns a list of
 * LectureSummaryRow, and code 19 returns a SyncMeta or null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class FileOpAction implements DatabaseAction {
    /**
     * Selects the branch in execute: 0 to 19 each have their own statement, and every other value
     * falls to the default, which deletes a sync_meta row.
     */
    public final byte operation;
    /**
     * Bound as the first placeholder in every branch except 0, where it is the second; several
     * branches bind SQL NULL when it is null.
     */
    public final String value;
    /**
     * Usually the id of the row to change, but in branches 7, 15, 16 and 17 it is a search query,
     * a chunk prefix, a chunk index or a kind.
     */
    public final String rowId;

    public FileOpAction(String value, String rowId, byte operation) {
        this.operation = operation;
        this.value = value;
        this.rowId = rowId;
    }

    @Override // unnamed.DatabaseAction
    public final Object execute(Object dbConnection) {
        // Every branch prepares its own statement and closes it in finally, so it is released even
        // when binding or step throws. Writes return Unit.INSTANCE; reads return what they found.
        switch (this.operation) {
            case 0:
                // getClass() on the connection throws NullPointerException at once when it is
                // null, before any SQL is prepared.
                DatabaseConnection databaseConnection = (DatabaseConnection) dbConnection;
                databaseConnection.getClass();
                // Marks the part transcribed, stores value as its transcript and clears any
                // earlier error in one statement, so the three columns change together.
                DatabaseStatement statement = databaseConnection.prepare("UPDATE interview_parts SET status = ?, transcript = ?, errorMessage = NULL WHERE id = ?");
                try {
                    // Placeholder indexes are 1-based and follow the order of ? in the SQL; the
                    // status is a fixed literal at index 1, so value moves to index 2.
                    statement.bindString("TRANSCRIBED", 1);
                    statement.bindString(this.value, 2);
                    statement.bindString(this.rowId, 3);
                    // step() runs the update, and its result is not used because an UPDATE yields
                    // no rows.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            case 1:
                DatabaseConnection databaseConnection2 = (DatabaseConnection) dbConnection;
                databaseConnection2.getClass();
                DatabaseStatement statement2 = databaseConnection2.prepare("UPDATE interview_parts SET audioPath = ? WHERE id = ?");
                try {
                    statement2.bindString(this.value, 1);
                    statement2.bindString(this.rowId, 2);
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            case 2:
                DatabaseConnection databaseConnection3 = (DatabaseConnection) dbConnection;
                databaseConnection3.getClass();
                // Records the remote file reference for an interview part; as in the other plain
                // updates, value is bound without a null check.
                DatabaseStatement statement3 = databaseConnection3.prepare("UPDATE interview_parts SET remoteFile = ? WHERE id = ?");
                try {
                    statement3.bindString(this.value, 1);
                    statement3.bindString(this.rowId, 2);
                    statement3.step();
                    return Unit.INSTANCE;
                } finally {
                    statement3.close();
                }
            case 3:
                DatabaseConnection databaseConnection4 = (DatabaseConnection) dbConnection;
                databaseConnection4.getClass();
                DatabaseStatement statement4 = databaseConnection4.prepare("UPDATE interview_parts SET title = ? WHERE id = ?");
                try {
                    statement4.bindString(this.value, 1);
                    statement4.bindString(this.rowId, 2);
                    statement4.step();
                    return Unit.INSTANCE;
                } finally {
                    statement4.close();
                }
            case 4:
                DatabaseConnection databaseConnection5 = (DatabaseConnection) dbConnection;
                databaseConnection5.getClass();
                DatabaseStatement statement5 = databaseConnection5.prepare("UPDATE interview_photos SET remoteFile = ? WHERE id = ?");
                try {
                    statement5.bindString(this.value, 1);
                    statement5.bindString(this.rowId, 2);
                    statement5.step();
                    return Unit.INSTANCE;
                } finally {
                    statement5.close();
                }
            case 5:
                DatabaseConnection databaseConnection6 = (DatabaseConnection) dbConnection;
                databaseConnection6.getClass();
                // Sets the local path of a photo, the counterpart of branch 4, which sets its
                // remote file.
                DatabaseStatement statement6 = databaseConnection6.prepare("UPDATE interview_photos SET path = ? WHERE id = ?");
                try {
                    statement6.bindString(this.value, 1);
                    statement6.bindString(this.rowId, 2);
                    statement6.step();
                    return Unit.INSTANCE;
                } finally {
                    statement6.close();
                }
            case 6:
                DatabaseConnection databaseConnection7 = (DatabaseConnection) dbConnection;
                databaseConnection7.getClass();
                DatabaseStatement statement7 = databaseConnection7.prepare("UPDATE lectures SET summaryLanguage = ? WHERE id = ?");
                try {
                    // Null binds SQL NULL, which clears the lecture's summary language. This null
                    // branch appears only in branches 6, 8, 10, 11, 12 and 14, the columns the
                    // code treats as optional.
                    String value = this.value;
                    if (value == null) {
                        statement7.bindNull(1);
                    } else {
                        statement7.bindString(value, 1);
                    }
                    statement7.bindString(this.rowId, 2);
                    statement7.step();
                    return Unit.INSTANCE;
                } finally {
                    statement7.close();
                }
            case 7:
                DatabaseConnection databaseConnection8 = (DatabaseConnection) dbConnection;
                databaseConnection8.getClass();
                // Lists lectures of one kind, newest first, each with its summary markdown; the
                // LEFT JOIN keeps lectures that have no summaries row, giving summaryMarkdown
                // NULL.
                DatabaseStatement statement8 = databaseConnection8.prepare("\n        SELECT l.*, s.markdown AS summaryMarkdown\n        FROM lectures l LEFT JOIN summaries s ON s.lectureId = l.id\n        WHERE l.kind = ? AND (? = '' OR l.id IN (SELECT lectureId FROM lecture_fts WHERE lecture_fts MATCH ?))\n        ORDER BY l.createdAt DESC\n        ");
                try {
                    // value is the kind, and rowId is bound twice. When rowId is empty, the ? = ''
                    // test is true and every lecture of that kind is returned. Any other rowId is
                    // used as a full-text MATCH on lecture_fts, keeping only lectures that have a
                    // matching entry.
                    statement8.bindString(this.value, 1);
                    statement8.bindString(this.rowId, 2);
                    statement8.bindString(this.rowId, 3);
                    // Column indexes are looked up once, before the loop, and reused for every
                    // row; l.* brings the lecture columns back under their own names.
                    int idColumn = CursorColumns.columnIndex(statement8, "id");
                    int titleColumn = CursorColumns.columnIndex(statement8, "title");
                    int createdAtColumn = CursorColumns.columnIndex(statement8, "createdAt");
                    int durationMsColumn = CursorColumns.columnIndex(statement8, "durationMs");
                    int audioPathColumn = CursorColumns.columnIndex(statement8, "audioPath");
                    int statusColumn = CursorColumns.columnIndex(statement8, "status");
                    int progressTextColumn = CursorColumns.columnIndex(statement8, "progressText");
                    int errorMessageColumn = CursorColumns.columnIndex(statement8, "errorMessage");
                    int detectedLanguagesColumn = CursorColumns.columnIndex(statement8, "detectedLanguages");
                    int engineUsedColumn = CursorColumns.columnIndex(statement8, "engineUsed");
                    int courseColumn = CursorColumns.columnIndex(statement8, "course");
                    int summaryLanguageColumn = CursorColumns.columnIndex(statement8, "summaryLanguage");
                    int hintsColumn = CursorColumns.columnIndex(statement8, "hints");
                    int kindColumn = CursorColumns.columnIndex(statement8, "kind");
                    int respondentIdColumn = CursorColumns.columnIndex(statement8, "respondentId");
                    int guideColumn = CursorColumns.columnIndex(statement8, "guide");
                    int summaryMarkdownColumn = CursorColumns.columnIndex(statement8, "summaryMarkdown");
                    ArrayList rows = new ArrayList();
                    // Columns that may hold NULL go through isNull and become Java null, and the
                    // rest are read directly. No matching rows gives an empty list, not null.
                    while (statement8.step()) {
                        // Argument order must match the Lecture and LectureSummaryRow
                        // constructors; the summary markdown goes to the row, not to the lecture.
                        rows.add(new LectureSummaryRow(new Lecture(statement8.getString(idColumn), statement8.getString(titleColumn), statement8.getLong(createdAtColumn), statement8.getLong(durationMsColumn), statement8.getString(audioPathColumn), statement8.getString(statusColumn), statement8.isNull(progressTextColumn) ? null : statement8.getString(progressTextColumn), statement8.isNull(errorMessageColumn) ? null : statement8.getString(errorMessageColumn), statement8.isNull(detectedLanguagesColumn) ? null : statement8.getString(detectedLanguagesColumn), statement8.isNull(engineUsedColumn) ? null : statement8.getString(engineUsedColumn), statement8.isNull(courseColumn) ? null : statement8.getString(courseColumn), statement8.isNull(summaryLanguageColumn) ? null : statement8.getString(summaryLanguageColumn), statement8.isNull(hintsColumn) ? null : statement8.getString(hintsColumn), statement8.getString(kindColumn), statement8.isNull(respondentIdColumn) ? null : statement8.getString(respondentIdColumn), statement8.isNull(guideColumn) ? null : statement8.getString(guideColumn)), statement8.isNull(summaryMarkdownColumn) ? null : statement8.getString(summaryMarkdownColumn)));
                    }
                    return rows;
                } finally {
                    statement8.close();
                }
            case 8:
                DatabaseConnection databaseConnection9 = (DatabaseConnection) dbConnection;
                databaseConnection9.getClass();
                DatabaseStatement statement9 = databaseConnection9.prepare("UPDATE lectures SET respondentId = ? WHERE id = ?");
                try {
                    String value = this.value;
                    if (value == null) {
                        statement9.bindNull(1);
                    } else {
                        statement9.bindString(value, 1);
                    }
                    statement9.bindString(this.rowId, 2);
                    statement9.step();
                    return Unit.INSTANCE;
                } finally {
                    statement9.close();
                }
            case 9:
                DatabaseConnection databaseConnection10 = (DatabaseConnection) dbConnection;
                databaseConnection10.getClass();
                // Renames a lecture; branch 3 does the same for an interview part.
                DatabaseStatement statement10 = databaseConnection10.prepare("UPDATE lectures SET title = ? WHERE id = ?");
                try {
                    statement10.bindString(this.value, 1);
                    statement10.bindString(this.rowId, 2);
                    statement10.step();
                    return Unit.INSTANCE;
                } finally {
                    statement10.close();
                }
            case 10:
                DatabaseConnection databaseConnection11 = (DatabaseConnection) dbConnection;
                databaseConnection11.getClass();
                DatabaseStatement statement11 = databaseConnection11.prepare("UPDATE lectures SET course = ? WHERE id = ?");
                try {
                    String value = this.value;
                    if (value == null) {
                        statement11.bindNull(1);
                    } else {
                        statement11.bindString(value, 1);
                    }
                    statement11.bindString(this.rowId, 2);
                    statement11.step();
                    return Unit.INSTANCE;
                } finally {
                    statement11.close();
                }
            case 11:
                DatabaseConnection databaseConnection12 = (DatabaseConnection) dbConnection;
                databaseConnection12.getClass();
                DatabaseStatement statement12 = databaseConnection12.prepare("UPDATE lectures SET hints = ? WHERE id = ?");
                try {
                    String value = this.value;
                    if (value == null) {
                        statement12.bindNull(1);
                    } else {
                        statement12.bindString(value, 1);
                    }
                    statement12.bindString(this.rowId, 2);
                    statement12.step();
                    return Unit.INSTANCE;
                } finally {
                    statement12.close();
                }
            case 12:
                DatabaseConnection databaseConnection13 = (DatabaseConnection) dbConnection;
                databaseConnection13.getClass();
                DatabaseStatement statement13 = databaseConnection13.prepare("UPDATE lectures SET guide = ? WHERE id = ?");
                try {
                    String value = this.value;
                    if (value == null) {
                        statement13.bindNull(1);
                    } else {
                        statement13.bindString(value, 1);
                    }
                    statement13.bindString(this.rowId, 2);
                    statement13.step();
                    return Unit.INSTANCE;
                } finally {
                    statement13.close();
                }
            case 13:
                DatabaseConnection databaseConnection14 = (DatabaseConnection) dbConnection;
                databaseConnection14.getClass();
                DatabaseStatement statement14 = databaseConnection14.prepare("UPDATE lectures SET audioPath = ? WHERE id = ?");
                try {
                    statement14.bindString(this.value, 1);
                    statement14.bindString(this.rowId, 2);
                    statement14.step();
                    return Unit.INSTANCE;
                } finally {
                    statement14.close();
                }
            case 14:
                DatabaseConnection databaseConnection15 = (DatabaseConnection) dbConnection;
                databaseConnection15.getClass();
                // Sets the photo linked to a respondent, or clears it when value is null.
                DatabaseStatement statement15 = databaseConnection15.prepare("UPDATE respondents SET photoId = ? WHERE id = ?");
                try {
                    String value = this.value;
                    if (value == null) {
                        statement15.bindNull(1);
                    } else {
                        statement15.bindString(value, 1);
                    }
                    statement15.bindString(this.rowId, 2);
                    statement15.step();
                    return Unit.INSTANCE;
                } finally {
                    statement15.close();
                }
            case 15:
                DatabaseConnection databaseConnection16 = (DatabaseConnection) dbConnection;
                databaseConnection16.getClass();
                // Deletes a lecture's transcript entries whose chunkIndex starts with rowId
                // followed by a colon. With rowId 3, chunk indexes 3:0 and 3:12 match but 30:1
                // does not. A % or _ inside rowId is read by LIKE as a wildcard.
                DatabaseStatement statement16 = databaseConnection16.prepare("DELETE FROM lecture_fts WHERE lectureId = ? AND kind = 'transcript' AND chunkIndex LIKE ? || ':%'");
                try {
                    statement16.bindString(this.value, 1);
                    statement16.bindString(this.rowId, 2);
                    statement16.step();
                    return Unit.INSTANCE;
                } finally {
                    statement16.close();
                }
            case 16:
                DatabaseConnection databaseConnection17 = (DatabaseConnection) dbConnection;
                databaseConnection17.getClass();
                // Removes one transcript entry: value is the lecture id, rowId the exact chunk
                // index, and the kind is fixed to transcript.
                DatabaseStatement statement17 = databaseConnection17.prepare("DELETE FROM lecture_fts WHERE lectureId = ? AND kind = ? AND chunkIndex = ?");
                try {
                    statement17.bindString(this.value, 1);
                    statement17.bindString("transcript", 2);
                    statement17.bindString(this.rowId, 3);
                    statement17.step();
                    return Unit.INSTANCE;
                } finally {
                    statement17.close();
                }
            case 17:
                DatabaseConnection databaseConnection18 = (DatabaseConnection) dbConnection;
                databaseConnection18.getClass();
                // Removes every full-text entry of the lecture in value for the kind given in
                // rowId, whatever its chunk index.
                DatabaseStatement statement18 = databaseConnection18.prepare("DELETE FROM lecture_fts WHERE lectureId = ? AND kind = ?");
                try {
                    statement18.bindString(this.value, 1);
                    statement18.bindString(this.rowId, 2);
                    statement18.step();
                    return Unit.INSTANCE;
                } finally {
                    statement18.close();
                }
            case 18:
                DatabaseConnection databaseConnection19 = (DatabaseConnection) dbConnection;
                databaseConnection19.getClass();
                // Renames a speaker; value is the new display name.
                DatabaseStatement statement19 = databaseConnection19.prepare("UPDATE speakers SET displayName = ? WHERE id = ?");
                try {
                    statement19.bindString(this.value, 1);
                    statement19.bindString(this.rowId, 2);
                    statement19.step();
                    return Unit.INSTANCE;
                } finally {
                    statement19.close();
                }
            case 19:
                DatabaseConnection databaseConnection20 = (DatabaseConnection) dbConnection;
                databaseConnection20.getClass();
                // Reads the sync_meta entry for entity value and id rowId. Only the first row is
                // read, and null is returned when there is none.
                DatabaseStatement statement20 = databaseConnection20.prepare("SELECT * FROM sync_meta WHERE entity = ? AND id = ?");
                try {
                    statement20.bindString(this.value, 1);
                    statement20.bindString(this.rowId, 2);
                    int entityColumn = CursorColumns.columnIndex(statement20, "entity");
                    int idColumn = CursorColumns.columnIndex(statement20, "id");
                    int remoteExistsColumn = CursorColumns.columnIndex(statement20, "remoteExists");
                    int dirtyColumn = CursorColumns.columnIndex(statement20, "dirty");
                    int clientUpdatedAtColumn = CursorColumns.columnIndex(statement20, "clientUpdatedAt");
                    int deletedAtColumn = CursorColumns.columnIndex(statement20, "deletedAt");
                    SyncMeta syncMeta = null;
                    if (statement20.step()) {
                        // remoteExists and dirty are stored as integers, and any nonzero value
                        // becomes true. The longs are narrowed to int first, so only their low 32
                        // bits are tested.
                        syncMeta = new SyncMeta(statement20.getString(entityColumn), statement20.getString(idColumn), ((int) statement20.getLong(remoteExistsColumn)) != 0, ((int) statement20.getLong(dirtyColumn)) != 0, statement20.getLong(clientUpdatedAtColumn), statement20.getLong(deletedAtColumn));
                    }
                    return syncMeta;
                } finally {
                    statement20.close();
                }
            default:
                DatabaseConnection databaseConnection21 = (DatabaseConnection) dbConnection;
                databaseConnection21.getClass();
                // Reached for operation 20 and for any other code not listed above; removes the
                // sync_meta entry for entity value and id rowId.
                DatabaseStatement statement21 = databaseConnection21.prepare("DELETE FROM sync_meta WHERE entity = ? AND id = ?");
                try {
                    statement21.bindString(this.value, 1);
                    statement21.bindString(this.rowId, 2);
                    statement21.step();
                    return Unit.INSTANCE;
                } finally {
                    statement21.close();
                }
        }
    }
}
