/*
 * Runs one SQL query or update, or one accessibility-semantics update, chosen by a byte opcode and
 * given one string. Each database branch prepares a statement on the DatabaseConnection passed to
 * execute and binds the string to its only placeholder. It then steps through the rows, maps
 * columns to entity objects by name, and closes the statement in a finally block. The private
 * helpers hold some of the larger reads, and only execute calls them. Any exception, checked or
 * not, leaves execute through sneakyThrow, so callers see the original exception type rather than
 * a wrapper.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Runs one database query or semantics update, selected by {@code opcode},
 * with {@code argument} as its only parameter.
 */
public final class InterviewDatabaseTask implements DatabaseAction {
    /**
     * Selects the branch of execute. Values 0 through 28 each have a case, and any other value,
     * including negatives, runs the default lecture-by-id read. Because the field is final, one
     * instance performs the same action every time execute is called.
     */
    public final byte opcode;
    /**
     * The single input. Every database statement binds it to its first placeholder, and opcodes 2
     * and 6 store it as semantics text.
     */
    public final String argument;

    /**
     * The parameter order is argument first and opcode second, the reverse of the field
     * declarations. Swapping them at a call site would not compile because the types differ, but a
     * wrong opcode value silently selects another action.
     */
    public InterviewDatabaseTask(String argument, byte opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * Reads the interview_photos row whose id equals argument and returns it as an InterviewPhoto,
     * or null when no row matches. It steps only once, so if several rows matched only the first
     * would be mapped.
     */
    private final Object getPhotoById(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        // Calling getClass on the cast connection throws NullPointerException when target is null,
        // so a missing connection fails at this point, before any statement is prepared.
        connection.getClass();
        // From this point until the finally block the prepared statement is open and must be
        // closed on every path, normal or exceptional.
        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_photos WHERE id = ?");
        Object result;
        try {
            // Binds argument to placeholder index 1, the first and only question mark. SQL
            // parameter indexes start at 1, so index 0 would not address it.
            statement.bindString(argument, 1);
            // Column positions are resolved by name once, before any row is stepped. Each row is
            // then read by index, and the mapping keeps working if SELECT * returns the table's
            // columns in a different order.
            int idColumn = CursorColumns.getColumnIndex(statement, "id");
            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
            int pathColumn = CursorColumns.getColumnIndex(statement, "path");
            int nameColumn = CursorColumns.getColumnIndex(statement, "name");
            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
            // Starts as null so that, when step finds no row, the method returns null rather than
            // an entity.
            result = null;
            if (statement.step()) {
                String id = statement.getString(idColumn);
                String lectureId = statement.getString(lectureIdColumn);
                String path = statement.getString(pathColumn);
                String name = statement.getString(nameColumn);
                // mime and remoteFile are checked with isNull first, so an SQL NULL becomes a Java
                // null. id, lectureId, path and name are read without that check, so this mapping
                // treats them as always present.
                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                // createdAt is read as a 64-bit long and passed on without narrowing.
                long createdAt = statement.getLong(createdAtColumn);
                result = new InterviewPhoto(id, lectureId, path, name, mime, remoteFile, createdAt);
            }
        } finally {
            // Closing in finally releases the prepared statement even when binding, a column
            // lookup or a getter throws. Without it an exception would leave the statement open.
            statement.close();
        }
        return result;
    }

    /**
     * Returns every photo of the lecture named by argument as an ArrayList of InterviewPhoto,
     * which is empty when the lecture has none. Rows are sorted by createdAt with id as the
     * tie-breaker, so photos created at the same instant still come back in a stable order. For
     * example, ids "a" and "b" both at createdAt 1000 give a before b.
     */
    private final Object getPhotosByLecture(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        // Uses the same column mapping as getPhotoById, but collects every matching row instead of
        // only the first.
        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_photos WHERE lectureId = ? ORDER BY createdAt, id");
        ArrayList list;
        try {
            statement.bindString(argument, 1);
            int idColumn = CursorColumns.getColumnIndex(statement, "id");
            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
            int pathColumn = CursorColumns.getColumnIndex(statement, "path");
            int nameColumn = CursorColumns.getColumnIndex(statement, "name");
            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
            list = new ArrayList<>();
            // step advances to the next row and returns false after the last one. Each loop pass
            // therefore maps exactly one row, and an empty result leaves the list empty.
            while (statement.step()) {
                String id = statement.getString(idColumn);
                String lectureId = statement.getString(lectureIdColumn);
                String path = statement.getString(pathColumn);
                String name = statement.getString(nameColumn);
                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                long createdAt = statement.getLong(createdAtColumn);
                list.add(new InterviewPhoto(id, lectureId, path, name, mime, remoteFile, createdAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns the photos of all lectures whose respondentId equals argument. The join links each
     * photo to a respondent through its lectureId and the matching lectures row.
     */
    private final Object getPhotosByRespondent(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        // Ordering is by the lecture's createdAt, then the photo's createdAt, then the photo id.
        // Example: lecture L1 created at 100 with a photo at 500, and lecture L2 created at 200
        // with a photo at 300. L1's photo comes first even though it is newer. The leading and
        // trailing newlines in the SQL text are only whitespace.
        DatabaseStatement statement = connection.prepare("\n        SELECT p.* FROM interview_photos p JOIN lectures l ON l.id = p.lectureId\n        WHERE l.respondentId = ? ORDER BY l.createdAt, p.createdAt, p.id\n        ");
        ArrayList list;
        try {
            statement.bindString(argument, 1);
            // Only p.* is selected, so the names id, lectureId and createdAt resolve to the
            // photo's columns and not to the lecture columns of the same name used in the join.
            int idColumn = CursorColumns.getColumnIndex(statement, "id");
            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
            int pathColumn = CursorColumns.getColumnIndex(statement, "path");
            int nameColumn = CursorColumns.getColumnIndex(statement, "name");
            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
            list = new ArrayList<>();
            // Same per-row mapping as getPhotosByLecture; only the query that produced the rows
            // differs.
            while (statement.step()) {
                String id = statement.getString(idColumn);
                String lectureId = statement.getString(lectureIdColumn);
                String path = statement.getString(pathColumn);
                String name = statement.getString(nameColumn);
                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                long createdAt = statement.getLong(createdAtColumn);
                list.add(new InterviewPhoto(id, lectureId, path, name, mime, remoteFile, createdAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns every lecture whose status equals argument, mapped to Lecture objects. The SQL has
     * no ORDER BY, so callers must not rely on the order of the list.
     */
    private final Object getLecturesByStatus(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        DatabaseStatement statement = connection.prepare("SELECT * FROM lectures WHERE status = ?");
        ArrayList list;
        try {
            statement.bindString(argument, 1);
            // Sixteen column indexes are resolved here, one for each Lecture constructor argument,
            // before any row is stepped.
            int idColumn = CursorColumns.getColumnIndex(statement, "id");
            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
            int progressTextColumn = CursorColumns.getColumnIndex(statement, "progressText");
            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
            int detectedLanguagesColumn = CursorColumns.getColumnIndex(statement, "detectedLanguages");
            int engineUsedColumn = CursorColumns.getColumnIndex(statement, "engineUsed");
            int courseColumn = CursorColumns.getColumnIndex(statement, "course");
            int summaryLanguageColumn = CursorColumns.getColumnIndex(statement, "summaryLanguage");
            int hintsColumn = CursorColumns.getColumnIndex(statement, "hints");
            int kindColumn = CursorColumns.getColumnIndex(statement, "kind");
            int respondentIdColumn = CursorColumns.getColumnIndex(statement, "respondentId");
            int guideColumn = CursorColumns.getColumnIndex(statement, "guide");
            list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getString(idColumn);
                String title = statement.getString(titleColumn);
                long createdAt = statement.getLong(createdAtColumn);
                long durationMs = statement.getLong(durationMsColumn);
                String audioPath = statement.getString(audioPathColumn);
                String status = statement.getString(statusColumn);
                // Among the fourteen string columns, only id, title, audioPath, status and kind
                // are read without an isNull check. The other nine map SQL NULL to Java null.
                // createdAt and durationMs are read as long.
                String progressText = statement.isNull(progressTextColumn) ? null : statement.getString(progressTextColumn);
                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                String detectedLanguages = statement.isNull(detectedLanguagesColumn) ? null : statement.getString(detectedLanguagesColumn);
                String engineUsed = statement.isNull(engineUsedColumn) ? null : statement.getString(engineUsedColumn);
                String course = statement.isNull(courseColumn) ? null : statement.getString(courseColumn);
                String summaryLanguage = statement.isNull(summaryLanguageColumn) ? null : statement.getString(summaryLanguageColumn);
                String hints = statement.isNull(hintsColumn) ? null : statement.getString(hintsColumn);
                String kind = statement.getString(kindColumn);
                String respondentId = statement.isNull(respondentIdColumn) ? null : statement.getString(respondentIdColumn);
                String guide = statement.isNull(guideColumn) ? null : statement.getString(guideColumn);
                // Values are passed in the same order as the column lookups above. The Lecture
                // constructor takes many String arguments in a row, so two swapped arguments would
                // still compile and silently misplace values.
                list.add(new Lecture(id, title, createdAt, durationMs, audioPath, status, progressText, errorMessage, detectedLanguages, engineUsed, course, summaryLanguage, hints, kind, respondentId, guide));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns the distinct course names of lectures whose kind equals argument, excluding NULL and
     * empty strings. They are sorted with SQLite's NOCASE collation, so "math", "Biology" and
     * "art" come back as "art", "Biology", "math". That collation applies only to the ORDER BY,
     * not to the DISTINCT comparison.
     */
    private final Object getCoursesByKind(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        DatabaseStatement statement = connection.prepare("SELECT DISTINCT course FROM lectures WHERE kind = ? AND course IS NOT NULL AND course != '' ORDER BY course COLLATE NOCASE");
        ArrayList list;
        try {
            statement.bindString(argument, 1);
            list = new ArrayList<>();
            while (statement.step()) {
                // Only one column is selected, so index 0 is read directly without a name lookup.
                list.add(statement.getString(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns the lectures whose respondentId equals argument, newest first by createdAt. Lectures
     * with the same createdAt have no defined order between them.
     */
    private final Object getLecturesByRespondent(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        // Uses the same sixteen-column Lecture mapping as getLecturesByStatus; only the filter and
        // the descending order differ.
        DatabaseStatement statement = connection.prepare("SELECT * FROM lectures WHERE respondentId = ? ORDER BY createdAt DESC");
        ArrayList list;
        try {
            statement.bindString(argument, 1);
            int idColumn = CursorColumns.getColumnIndex(statement, "id");
            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
            int progressTextColumn = CursorColumns.getColumnIndex(statement, "progressText");
            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
            int detectedLanguagesColumn = CursorColumns.getColumnIndex(statement, "detectedLanguages");
            int engineUsedColumn = CursorColumns.getColumnIndex(statement, "engineUsed");
            int courseColumn = CursorColumns.getColumnIndex(statement, "course");
            int summaryLanguageColumn = CursorColumns.getColumnIndex(statement, "summaryLanguage");
            int hintsColumn = CursorColumns.getColumnIndex(statement, "hints");
            int kindColumn = CursorColumns.getColumnIndex(statement, "kind");
            int respondentIdColumn = CursorColumns.getColumnIndex(statement, "respondentId");
            int guideColumn = CursorColumns.getColumnIndex(statement, "guide");
            list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getString(idColumn);
                String title = statement.getString(titleColumn);
                long createdAt = statement.getLong(createdAtColumn);
                long durationMs = statement.getLong(durationMsColumn);
                String audioPath = statement.getString(audioPathColumn);
                String status = statement.getString(statusColumn);
                String progressText = statement.isNull(progressTextColumn) ? null : statement.getString(progressTextColumn);
                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                String detectedLanguages = statement.isNull(detectedLanguagesColumn) ? null : statement.getString(detectedLanguagesColumn);
                String engineUsed = statement.isNull(engineUsedColumn) ? null : statement.getString(engineUsedColumn);
                String course = statement.isNull(courseColumn) ? null : statement.getString(courseColumn);
                String summaryLanguage = statement.isNull(summaryLanguageColumn) ? null : statement.getString(summaryLanguageColumn);
                String hints = statement.isNull(hintsColumn) ? null : statement.getString(hintsColumn);
                String kind = statement.getString(kindColumn);
                String respondentId = statement.isNull(respondentIdColumn) ? null : statement.getString(respondentIdColumn);
                String guide = statement.isNull(guideColumn) ? null : statement.getString(guideColumn);
                list.add(new Lecture(id, title, createdAt, durationMs, audioPath, status, progressText, errorMessage, detectedLanguages, engineUsed, course, summaryLanguage, hints, kind, respondentId, guide));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns only the id column of the lectures linked to the respondent in argument, as an
     * ArrayList of strings in no guaranteed order. It skips the sixteen-column Lecture mapping
     * entirely.
     */
    private final Object getLectureIdsByRespondent(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        DatabaseStatement statement = connection.prepare("SELECT id FROM lectures WHERE respondentId = ?");
        ArrayList list;
        try {
            statement.bindString(argument, 1);
            list = new ArrayList<>();
            while (statement.step()) {
                list.add(statement.getString(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Reads a single lecture by id and returns a Lecture, or null when none matches. Only the
     * first matching row is mapped.
     */
    private final Object getLectureById(Object connectionObject) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) connectionObject;
        connection.getClass();
        DatabaseStatement statement = connection.prepare("SELECT * FROM lectures WHERE id = ?");
        Object result;
        try {
            statement.bindString(argument, 1);
            int idColumn = CursorColumns.getColumnIndex(statement, "id");
            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
            int progressTextColumn = CursorColumns.getColumnIndex(statement, "progressText");
            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
            int detectedLanguagesColumn = CursorColumns.getColumnIndex(statement, "detectedLanguages");
            int engineUsedColumn = CursorColumns.getColumnIndex(statement, "engineUsed");
            int courseColumn = CursorColumns.getColumnIndex(statement, "course");
            int summaryLanguageColumn = CursorColumns.getColumnIndex(statement, "summaryLanguage");
            int hintsColumn = CursorColumns.getColumnIndex(statement, "hints");
            int kindColumn = CursorColumns.getColumnIndex(statement, "kind");
            int respondentIdColumn = CursorColumns.getColumnIndex(statement, "respondentId");
            int guideColumn = CursorColumns.getColumnIndex(statement, "guide");
            // Stays null when step finds no row, which is the value the method then returns.
            result = null;
            if (statement.step()) {
                String id = statement.getString(idColumn);
                String title = statement.getString(titleColumn);
                long createdAt = statement.getLong(createdAtColumn);
                long durationMs = statement.getLong(durationMsColumn);
                String audioPath = statement.getString(audioPathColumn);
                String status = statement.getString(statusColumn);
                String progressText = statement.isNull(progressTextColumn) ? null : statement.getString(progressTextColumn);
                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                String detectedLanguages = statement.isNull(detectedLanguagesColumn) ? null : statement.getString(detectedLanguagesColumn);
                String engineUsed = statement.isNull(engineUsedColumn) ? null : statement.getString(engineUsedColumn);
                String course = statement.isNull(courseColumn) ? null : statement.getString(courseColumn);
                String summaryLanguage = statement.isNull(summaryLanguageColumn) ? null : statement.getString(summaryLanguageColumn);
                String hints = statement.isNull(hintsColumn) ? null : statement.getString(hintsColumn);
                String kind = statement.getString(kindColumn);
                String respondentId = statement.isNull(respondentIdColumn) ? null : statement.getString(respondentIdColumn);
                String guide = statement.isNull(guideColumn) ? null : statement.getString(guideColumn);
                result = new Lecture(id, title, createdAt, durationMs, audioPath, status, progressText, errorMessage, detectedLanguages, engineUsed, course, summaryLanguage, hints, kind, respondentId, guide);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * target must be a DatabaseConnection for the database opcodes and a SemanticsReceiver for
     * opcodes 2 and 6; any other type fails with ClassCastException. Writes and semantics updates
     * return Unit.INSTANCE. Single-row reads return the entity or null, and list reads return
     * a possibly empty ArrayList. Opcodes 3 and 5 return a Boolean and 11 an Integer.
     */
    @Override
    public final Object execute(Object target) {
        // Every branch runs inside this try, because prepare, step and the private helpers can
        // throw checked exceptions that execute does not declare. These are rethrown unchanged
        // through sneakyThrow.
        try {
            byte opcode = this.opcode;
            // Every write and semantics branch returns Unit.INSTANCE. Callers get a non-null
            // marker instead of null for actions that have no data to return.
            Unit done = Unit.INSTANCE;
            String argument = this.argument;
            // Opcodes 0 to 28 each have a case. Cases 19 to 21 and 24 to 28 call the private
            // helpers, and the others run inline. Every case ends in a return, so no case falls
            // through into the next.
            switch (opcode) {
                // Opcode 0 deletes all chunk_progress rows whose lectureId equals argument. step
                // runs the DELETE once, and its boolean result is ignored because a DELETE yields
                // no rows. If nothing matches, no rows change and Unit is still returned.
                case 0:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM chunk_progress WHERE lectureId = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcode 1 lists the chunk_progress rows of the lecture in argument as
                // ChunkProgress objects, in ascending chunkIndex order.
                case 1:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM chunk_progress WHERE lectureId = ? ORDER BY chunkIndex");
                        ArrayList list;
                        try {
                            statement.bindString(argument, 1);
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int chunkIndexColumn = CursorColumns.getColumnIndex(statement, "chunkIndex");
                            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
                            int rawResponseColumn = CursorColumns.getColumnIndex(statement, "rawResponse");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String lectureId = statement.getString(lectureIdColumn);
                                // chunkIndex is read as long and narrowed to int. A stored value
                                // above Integer.MAX_VALUE, such as 2147483648, would wrap to
                                // -2147483648.
                                int chunkIndex = (int) statement.getLong(chunkIndexColumn);
                                String status = statement.getString(statusColumn);
                                String rawResponse = statement.isNull(rawResponseColumn) ? null : statement.getString(rawResponseColumn);
                                // ChunkProgress takes chunkIndex first and lectureId second, which
                                // is not the order of the column lookups above. Keep this argument
                                // order in step with the constructor if either one changes.
                                list.add(new ChunkProgress(chunkIndex, lectureId, status, rawResponse));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Opcode 2 treats target as a SemanticsReceiver and stores argument under
                // SemanticsKeys.VALUE_TEXT. This branch does no database work, so a
                // DatabaseConnection target fails the cast with ClassCastException.
                case 2:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) target;
                        PropertyRef[] properties = SemanticsSetters.DELEGATED_PROPERTIES;
                        SemanticsKey key = SemanticsKeys.VALUE_TEXT;
                        PropertyRef property = SemanticsSetters.DELEGATED_PROPERTIES[2];
                        // getClass throws NullPointerException if the VALUE_TEXT key is null, so a
                        // missing key fails before set is called.
                        key.getClass();
                        receiver.set(key, argument);
                        return done;
                    }
                // Opcode 3 reports whether any dependency row names argument as its
                // prerequisite_id. COUNT(*)>0 yields 1 or 0. For example, two matching rows give 1
                // and the result true, while no matching row gives 0 and false.
                case 3:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        boolean hasDependents;
                        try {
                            statement.bindString(argument, 1);
                            // An aggregate SELECT without GROUP BY returns exactly one row, so
                            // step normally succeeds. The step check still turns a missing row
                            // into false instead of reading column 0 with no current row.
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                hasDependents = true;
                            } else {
                                hasDependents = false;
                            }
                        } finally {
                            statement.close();
                        }
                        // The primitive boolean is autoboxed to Boolean because execute returns
                        // Object.
                        return hasDependents;
                    }
                // Opcode 4 lists the work_spec_id of every dependency row whose prerequisite_id
                // equals argument, in no guaranteed order.
                case 4:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        // A single column is selected, so each row is read at index 0 without any
                        // name lookup.
                        DatabaseStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            statement.bindString(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getString(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Opcode 5 checks the dependency rows of the work spec in argument. It counts the
                // prerequisites whose workspec row has a state other than 2, and COUNT(*)=0 yields
                // 1 only when that count is zero. Example: two prerequisites both in state 2 give
                // count 0, so 1 and true; states 2 and 1 give count 1, so 0 and false. A work spec
                // with no dependency rows gives true. A prerequisite id that has no workspec row
                // is not counted.
                case 5:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        boolean prerequisitesDone;
                        try {
                            statement.bindString(argument, 1);
                            // As in opcode 3, the query returns a single row. Here a value of 1
                            // means the count of prerequisites in a state other than 2 was zero.
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                prerequisitesDone = true;
                            } else {
                                prerequisitesDone = false;
                            }
                        } finally {
                            statement.close();
                        }
                        return prerequisitesDone;
                    }
                // Opcode 6 sets the content description to a one-element list holding argument. It
                // then sets the role through SemanticsSetters.setRole with the value 5. Both
                // writes go to the same receiver, the description first.
                case 6:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) target;
                        PropertyRef[] properties = SemanticsSetters.DELEGATED_PROPERTIES;
                        receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, ListUtils.listOf(argument));
                        SemanticsSetters.setRole(receiver, 5);
                        return done;
                    }
                // Opcode 7 reads the interview_analyses row for the lecture in argument and
                // returns an InterviewAnalysisEntity, or null when there is none. All four string
                // columns here are read without isNull checks, so this mapping treats them as
                // always present.
                case 7:
                    {
                        Object result = null;
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_analyses WHERE lectureId = ?");
                        try {
                            statement.bindString(argument, 1);
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int jsonColumn = CursorColumns.getColumnIndex(statement, "json");
                            int languageColumn = CursorColumns.getColumnIndex(statement, "language");
                            int modelColumn = CursorColumns.getColumnIndex(statement, "model");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            // Only the first row is mapped. Any further row with the same
                            // lectureId would be ignored.
                            if (statement.step()) {
                                String lectureId = statement.getString(lectureIdColumn);
                                String json = statement.getString(jsonColumn);
                                String language = statement.getString(languageColumn);
                                String model = statement.getString(modelColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                result = new InterviewAnalysisEntity(lectureId, json, language, model, createdAt);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                // Opcode 8 runs the same lookup by lectureId as opcode 7 and likewise returns an
                // InterviewAnalysisEntity or null.
                case 8:
                    {
                        Object result = null;
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_analyses WHERE lectureId = ?");
                        try {
                            statement.bindString(argument, 1);
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int jsonColumn = CursorColumns.getColumnIndex(statement, "json");
                            int languageColumn = CursorColumns.getColumnIndex(statement, "language");
                            int modelColumn = CursorColumns.getColumnIndex(statement, "model");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            if (statement.step()) {
                                String lectureId = statement.getString(lectureIdColumn);
                                String json = statement.getString(jsonColumn);
                                String language = statement.getString(languageColumn);
                                String model = statement.getString(modelColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                result = new InterviewAnalysisEntity(lectureId, json, language, model, createdAt);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                // Opcode 9 deletes every interview_analyses row of the lecture in argument, so a
                // later opcode 7 or 8 for that lecture finds no row and returns null.
                case 9:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM interview_analyses WHERE lectureId = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcode 10 rewrites every interview_parts row of the lecture in argument: status
                // becomes 'NEW', and transcript and errorMessage become NULL. The statement does
                // not name position, title, audioPath, remoteFile or mime, so it leaves those
                // columns as they were.
                case 10:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("UPDATE interview_parts SET status = 'NEW', transcript = NULL, errorMessage = NULL WHERE lectureId = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcode 11 returns the highest position among the lecture's interview_parts, as
                // an Integer. COALESCE turns the NULL that MAX gives on an empty set into -1. A
                // lecture with parts at positions 0, 1 and 4 yields 4, and one with no parts
                // yields -1.
                case 11:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT COALESCE(MAX(position), -1) FROM interview_parts WHERE lectureId = ?");
                        int maxPosition;
                        try {
                            statement.bindString(argument, 1);
                            // The 0 fallback applies only if step finds no row, which an aggregate
                            // query without GROUP BY does not do. The long is narrowed to int, so
                            // a position beyond the int range would wrap.
                            maxPosition = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return maxPosition;
                    }
                // Opcode 12 lists the lecture's interview_parts as InterviewPart objects, ordered
                // by position and, for equal positions, by createdAt.
                case 12:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_parts WHERE lectureId = ? ORDER BY position, createdAt");
                        ArrayList list;
                        try {
                            statement.bindString(argument, 1);
                            int idColumn = CursorColumns.getColumnIndex(statement, "id");
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int positionColumn = CursorColumns.getColumnIndex(statement, "position");
                            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
                            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
                            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
                            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
                            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
                            int transcriptColumn = CursorColumns.getColumnIndex(statement, "transcript");
                            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
                            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getString(idColumn);
                                String lectureId = statement.getString(lectureIdColumn);
                                // position is narrowed from long to int in the same way as
                                // chunkIndex in opcode 1, while durationMs and createdAt stay
                                // long.
                                int position = (int) statement.getLong(positionColumn);
                                String title = statement.getString(titleColumn);
                                String audioPath = statement.getString(audioPathColumn);
                                long durationMs = statement.getLong(durationMsColumn);
                                String status = statement.getString(statusColumn);
                                // errorMessage, transcript, remoteFile and mime may be NULL and
                                // map to Java null. id, lectureId, title, audioPath and status are
                                // read as always present.
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                                String transcript = statement.isNull(transcriptColumn) ? null : statement.getString(transcriptColumn);
                                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                // The InterviewPart constructor receives its twelve values in the
                                // order of the column lookups above.
                                list.add(new InterviewPart(id, lectureId, position, title, audioPath, durationMs, status, errorMessage, transcript, remoteFile, mime, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Opcode 13 runs the same ordered interview_parts query as opcode 12 and returns
                // the same kind of list.
                case 13:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_parts WHERE lectureId = ? ORDER BY position, createdAt");
                        ArrayList list;
                        try {
                            statement.bindString(argument, 1);
                            int idColumn = CursorColumns.getColumnIndex(statement, "id");
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int positionColumn = CursorColumns.getColumnIndex(statement, "position");
                            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
                            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
                            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
                            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
                            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
                            int transcriptColumn = CursorColumns.getColumnIndex(statement, "transcript");
                            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
                            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getString(idColumn);
                                String lectureId = statement.getString(lectureIdColumn);
                                int position = (int) statement.getLong(positionColumn);
                                String title = statement.getString(titleColumn);
                                String audioPath = statement.getString(audioPathColumn);
                                long durationMs = statement.getLong(durationMsColumn);
                                String status = statement.getString(statusColumn);
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                                String transcript = statement.isNull(transcriptColumn) ? null : statement.getString(transcriptColumn);
                                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                list.add(new InterviewPart(id, lectureId, position, title, audioPath, durationMs, status, errorMessage, transcript, remoteFile, mime, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Opcode 14 finds every interview_parts row whose audioPath equals argument,
                // across all lectures, because the query does not filter by lectureId. The list
                // holds several parts when more than one row stores the same path, and it has no
                // defined order.
                case 14:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_parts WHERE audioPath = ?");
                        ArrayList list;
                        try {
                            statement.bindString(argument, 1);
                            int idColumn = CursorColumns.getColumnIndex(statement, "id");
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int positionColumn = CursorColumns.getColumnIndex(statement, "position");
                            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
                            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
                            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
                            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
                            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
                            int transcriptColumn = CursorColumns.getColumnIndex(statement, "transcript");
                            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
                            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getString(idColumn);
                                String lectureId = statement.getString(lectureIdColumn);
                                int position = (int) statement.getLong(positionColumn);
                                String title = statement.getString(titleColumn);
                                String audioPath = statement.getString(audioPathColumn);
                                long durationMs = statement.getLong(durationMsColumn);
                                String status = statement.getString(statusColumn);
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                                String transcript = statement.isNull(transcriptColumn) ? null : statement.getString(transcriptColumn);
                                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                list.add(new InterviewPart(id, lectureId, position, title, audioPath, durationMs, status, errorMessage, transcript, remoteFile, mime, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Opcode 15 reads the interview_parts row with the given id and returns an
                // InterviewPart, or null when none matches. Only one step is taken.
                case 15:
                    {
                        Object result = null;
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_parts WHERE id = ?");
                        try {
                            statement.bindString(argument, 1);
                            int idColumn = CursorColumns.getColumnIndex(statement, "id");
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int positionColumn = CursorColumns.getColumnIndex(statement, "position");
                            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
                            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
                            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
                            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
                            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
                            int transcriptColumn = CursorColumns.getColumnIndex(statement, "transcript");
                            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
                            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            if (statement.step()) {
                                String id = statement.getString(idColumn);
                                String lectureId = statement.getString(lectureIdColumn);
                                int position = (int) statement.getLong(positionColumn);
                                String title = statement.getString(titleColumn);
                                String audioPath = statement.getString(audioPathColumn);
                                long durationMs = statement.getLong(durationMsColumn);
                                String status = statement.getString(statusColumn);
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                                String transcript = statement.isNull(transcriptColumn) ? null : statement.getString(transcriptColumn);
                                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                result = new InterviewPart(id, lectureId, position, title, audioPath, durationMs, status, errorMessage, transcript, remoteFile, mime, createdAt);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                // Opcode 16 deletes the interview_parts row whose id equals argument. An id that
                // matches no row changes nothing and still returns Unit.
                case 16:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM interview_parts WHERE id = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcode 17 lists the lecture's photos ordered by createdAt then id, the same
                // query and mapping that opcode 20 reaches through getPhotosByLecture.
                case 17:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM interview_photos WHERE lectureId = ? ORDER BY createdAt, id");
                        ArrayList list;
                        try {
                            statement.bindString(argument, 1);
                            int idColumn = CursorColumns.getColumnIndex(statement, "id");
                            int lectureIdColumn = CursorColumns.getColumnIndex(statement, "lectureId");
                            int pathColumn = CursorColumns.getColumnIndex(statement, "path");
                            int nameColumn = CursorColumns.getColumnIndex(statement, "name");
                            int mimeColumn = CursorColumns.getColumnIndex(statement, "mime");
                            int remoteFileColumn = CursorColumns.getColumnIndex(statement, "remoteFile");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getString(idColumn);
                                String lectureId = statement.getString(lectureIdColumn);
                                String path = statement.getString(pathColumn);
                                String name = statement.getString(nameColumn);
                                String mime = statement.isNull(mimeColumn) ? null : statement.getString(mimeColumn);
                                String remoteFile = statement.isNull(remoteFileColumn) ? null : statement.getString(remoteFileColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                list.add(new InterviewPhoto(id, lectureId, path, name, mime, remoteFile, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Opcode 18 deletes the interview_photos row whose id equals argument. The
                // statement's WHERE clause matches only that id, so other photos of the same
                // lecture are not affected by it.
                case 18:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM interview_photos WHERE id = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcodes 19 to 21 are the photo reads by id, by lecture and by respondent. The
                // helpers cast target themselves, so a target that is not a connection fails
                // inside them with ClassCastException.
                case 19:
                    return getPhotoById(target);
                case 20:
                    return getPhotosByLecture(target);
                case 21:
                    return getPhotosByRespondent(target);
                // Opcode 22 deletes the lectures row whose id equals argument and returns Unit
                // whether or not a row matched.
                case 22:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM lectures WHERE id = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcode 23 detaches lectures from the respondent in argument by setting their
                // respondentId to NULL, and the lecture rows themselves remain. Afterwards,
                // opcodes 21, 25 and 27 find nothing for that respondent.
                case 23:
                    {
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("UPDATE lectures SET respondentId = NULL WHERE respondentId = ?");
                        try {
                            statement.bindString(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                // Opcodes 24 to 28 call the lecture helpers in turn: course names by kind,
                // lectures by respondent, lectures by status, lecture ids by respondent, and a
                // single lecture by id.
                case 24:
                    return getCoursesByKind(target);
                case 25:
                    return getLecturesByRespondent(target);
                case 26:
                    return getLecturesByStatus(target);
                case 27:
                    return getLectureIdsByRespondent(target);
                case 28:
                    return getLectureById(target);
                // Any opcode outside 0 to 28 lands here and runs a lecture-by-id read like opcode
                // 28, returning a Lecture or null. An unexpected opcode therefore raises no error
                // and performs this read instead.
                default:
                    {
                        Object result = null;
                        DatabaseConnection connection = (DatabaseConnection) target;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT * FROM lectures WHERE id = ?");
                        try {
                            statement.bindString(argument, 1);
                            int idColumn = CursorColumns.getColumnIndex(statement, "id");
                            int titleColumn = CursorColumns.getColumnIndex(statement, "title");
                            int createdAtColumn = CursorColumns.getColumnIndex(statement, "createdAt");
                            int durationMsColumn = CursorColumns.getColumnIndex(statement, "durationMs");
                            int audioPathColumn = CursorColumns.getColumnIndex(statement, "audioPath");
                            int statusColumn = CursorColumns.getColumnIndex(statement, "status");
                            int progressTextColumn = CursorColumns.getColumnIndex(statement, "progressText");
                            int errorMessageColumn = CursorColumns.getColumnIndex(statement, "errorMessage");
                            int detectedLanguagesColumn = CursorColumns.getColumnIndex(statement, "detectedLanguages");
                            int engineUsedColumn = CursorColumns.getColumnIndex(statement, "engineUsed");
                            int courseColumn = CursorColumns.getColumnIndex(statement, "course");
                            int summaryLanguageColumn = CursorColumns.getColumnIndex(statement, "summaryLanguage");
                            int hintsColumn = CursorColumns.getColumnIndex(statement, "hints");
                            int kindColumn = CursorColumns.getColumnIndex(statement, "kind");
                            int respondentIdColumn = CursorColumns.getColumnIndex(statement, "respondentId");
                            int guideColumn = CursorColumns.getColumnIndex(statement, "guide");
                            // Only the first row is mapped. With no match, result keeps its
                            // initial null and that is returned.
                            if (statement.step()) {
                                String id = statement.getString(idColumn);
                                String title = statement.getString(titleColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                long durationMs = statement.getLong(durationMsColumn);
                                String audioPath = statement.getString(audioPathColumn);
                                String status = statement.getString(statusColumn);
                                String progressText = statement.isNull(progressTextColumn) ? null : statement.getString(progressTextColumn);
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getString(errorMessageColumn);
                                String detectedLanguages = statement.isNull(detectedLanguagesColumn) ? null : statement.getString(detectedLanguagesColumn);
                                String engineUsed = statement.isNull(engineUsedColumn) ? null : statement.getString(engineUsedColumn);
                                String course = statement.isNull(courseColumn) ? null : statement.getString(courseColumn);
                                String summaryLanguage = statement.isNull(summaryLanguageColumn) ? null : statement.getString(summaryLanguageColumn);
                                String hints = statement.isNull(hintsColumn) ? null : statement.getString(hintsColumn);
                                String kind = statement.getString(kindColumn);
                                String respondentId = statement.isNull(respondentIdColumn) ? null : statement.getString(respondentIdColumn);
                                String guide = statement.isNull(guideColumn) ? null : statement.getString(guideColumn);
                                result = new Lecture(id, title, createdAt, durationMs, audioPath, status, progressText, errorMessage, detectedLanguages, engineUsed, course, summaryLanguage, hints, kind, respondentId, guide);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw before its call tells the compiler
            // this path ends, so no return is needed after the switch. The original throwable,
            // whether a checked exception, a RuntimeException or an Error, reaches the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so this statement rethrows the
        // throwable exactly as it is. At the call site the compiler infers T as RuntimeException,
        // so no throws clause is demanded. The RuntimeException return type exists only so callers
        // can write throw before the call.
        throw (T) thrown;
    }
}
