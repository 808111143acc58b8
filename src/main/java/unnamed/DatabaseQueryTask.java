/*
 * Runs one of many single-argument database reads or deletes, or one of a few value transforms,
 * chosen by the type byte fixed at construction. execute is the only entry point, and its
 * parameter is a DatabaseConnection, a ResultCallback, a ModelConfig or a String depending on that
 * byte. Every SQL branch works in the same order: prepare the statement, bind the argument to its
 * one placeholder, resolve column indexes by name where rows are read, step, then close the
 * statement in a finally block so it is released on both return and exception. Single-row reads
 * return null when nothing matches, and list reads return an empty list. Any Throwable raised
 * inside execute leaves through sneakyThrow unchanged, so checked exceptions from the statement
 * calls are not wrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Both fields are final and set only in the constructor, so an instance holds no mutable state.
 * Calling execute again with the same kind of input repeats the same query or transform.
 */
public final class DatabaseQueryTask implements DatabaseAction {

    /**
     * Selects the branch of execute. Every value from 0 to 28 has its own case, and any other byte
     * value, including negative ones, falls to the default work-name lookup.
     */
    public final byte type;
    /**
     * The single input for every branch. The SQL branches bind it as the only placeholder value.
     * Cases 7 to 10 treat it as a model name to trim. Case 14 treats it as the prefix that the
     * incoming text is joined to.
     */
    public final String argument;

    /**
     * The parameters come in the opposite order to the field declarations. Because one is a String
     * and the other a byte, a call that swaps them fails to compile instead of silently mixing
     * them up.
     */
    public DatabaseQueryTask(String argument, byte type) {
        this.type = type;
        this.argument = argument;
    }

    /**
     * Collects every name row stored for the work spec id held in argument. It returns an
     * ArrayList that is empty when no row matches and is never null.
     */
    private final Object getWorkNames(Object o) throws Exception {
        String argument = this.argument;
        DatabaseConnection db = (DatabaseConnection) o;
        // Calling getClass dereferences the connection, so a null input throws
        // NullPointerException here, before any statement is prepared.
        db.getClass();
        DatabaseStatement stmt = db.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            // The value comes first and the placeholder position second. Position 1 is the single
            // ? in the query.
            stmt.bindText(argument, 1);
            ArrayList names = new ArrayList();
            // step returns false once the rows run out, so the loop reads each matching row
            // exactly once, in the order the database returns them.
            while (stmt.step()) {
                // Only one column is selected, so index 0 is always the name.
                names.add(stmt.getText(0));
            }
            return names;
        } finally {
            // Closing in finally releases the statement whether the loop finishes, the bind fails
            // or a read throws.
            stmt.close();
        }
    }

    /**
     * Reads at most one workspec row for the id in argument and rebuilds it as a WorkSpecEntity,
     * with its constraint columns grouped into a nested WorkConstraints. Returns null when no row
     * has that id.
     */
    private final Object getWorkSpec(Object o) throws Exception {
        String argument = this.argument;
        DatabaseConnection db = (DatabaseConnection) o;
        db.getClass();
        DatabaseStatement stmt = db.prepare("SELECT * FROM workspec WHERE id=?");
        try {
            stmt.bindText(argument, 1);
            // All 33 indexes are resolved by name before stepping. A renamed or missing column
            // therefore throws even when no row matches, and the mapping below does not depend on
            // the column order of SELECT *.
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(stmt, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(stmt, "state");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(stmt, "worker_class_name");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(stmt, "input_merger_class_name");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(stmt, "input");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(stmt, "output");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(stmt, "initial_delay");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(stmt, "interval_duration");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(stmt, "flex_duration");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(stmt, "run_attempt_count");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(stmt, "backoff_policy");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(stmt, "last_enqueue_time");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(stmt, "schedule_requested_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(stmt, "run_in_foreground");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(stmt, "period_count");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(stmt, "generation");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(stmt, "stop_reason");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(stmt, "trace_tag");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(stmt, "required_network_type");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(stmt, "required_network_request");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(stmt, "requires_charging");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(stmt, "requires_device_idle");
            int columnIndexOrThrow29 = CursorColumns.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
            int columnIndexOrThrow30 = CursorColumns.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
            int columnIndexOrThrow31 = CursorColumns.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
            int columnIndexOrThrow32 = CursorColumns.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
            int columnIndexOrThrow33 = CursorColumns.getColumnIndexOrThrow(stmt, "content_uri_triggers");
            // bool is declared outside the row block because it is passed as the last constructor
            // argument. It stays null unless a row is read and its column holds a value.
            WorkSpecEntity workSpec = null;
            Boolean bool = null;
            // A single step is used because id is matched by equality. Only the first returned row
            // is mapped and any later rows are ignored.
            if (stmt.step()) {
                String id = stmt.getText(columnIndexOrThrow);
                // Stored codes are narrowed from long to int before WorkConverters maps them to
                // the enum-like state. The same pattern is used for the backoff, quota and network
                // type columns.
                WorkState state = WorkConverters.toWorkState((int) stmt.getLong(columnIndexOrThrow2));
                String workerClassName = stmt.getText(columnIndexOrThrow3);
                String inputMergerClassName = stmt.getText(columnIndexOrThrow4);
                byte[] blob = stmt.getBlob(columnIndexOrThrow5);
                SettingsData empty = SettingsData.EMPTY;
                // The input and output blobs are decoded by DataConverters.fromBytes into
                // SettingsData objects. What an empty or null blob yields is decided by that
                // converter, not here.
                SettingsData input = DataConverters.fromBytes(blob);
                SettingsData output = DataConverters.fromBytes(stmt.getBlob(columnIndexOrThrow6));
                long initialDelay = stmt.getLong(columnIndexOrThrow7);
                long intervalDuration = stmt.getLong(columnIndexOrThrow8);
                long flexDuration = stmt.getLong(columnIndexOrThrow9);
                int runAttemptCount = (int) stmt.getLong(columnIndexOrThrow10);
                WorkBackoffPolicy backoffPolicy = WorkConverters.toBackoffPolicy((int) stmt.getLong(columnIndexOrThrow11));
                long backoffDelayDuration = stmt.getLong(columnIndexOrThrow12);
                long lastEnqueueTime = stmt.getLong(columnIndexOrThrow13);
                long minimumRetentionDuration = stmt.getLong(columnIndexOrThrow14);
                long scheduleRequestedAt = stmt.getLong(columnIndexOrThrow15);
                // Flags are stored as integers and read as true for any nonzero value. The long is
                // narrowed to int first, so only its low 32 bits take part in the test.
                boolean runInForeground = ((int) stmt.getLong(columnIndexOrThrow16)) != 0;
                WorkQuotaPolicy outOfQuotaPolicy = WorkConverters.toQuotaPolicy((int) stmt.getLong(columnIndexOrThrow17));
                int periodCount = (int) stmt.getLong(columnIndexOrThrow18);
                int generation = (int) stmt.getLong(columnIndexOrThrow19);
                long nextScheduleTimeOverride = stmt.getLong(columnIndexOrThrow20);
                int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(columnIndexOrThrow21);
                int stopReason = (int) stmt.getLong(columnIndexOrThrow22);
                // trace_tag may be NULL, and isNull is checked first so that case becomes a Java
                // null rather than whatever getText returns for NULL.
                String traceTag = stmt.isNull(columnIndexOrThrow23) ? null : stmt.getText(columnIndexOrThrow23);
                // backoff_on_system_interruptions is three-valued. SQL NULL gives a null Boolean,
                // 0 gives false, and any other value gives true. For example, a stored 1 becomes
                // Boolean.TRUE.
                Number backoffFlag = stmt.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOrThrow24));
                if (backoffFlag == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(backoffFlag.intValue() != 0);
                }
                WorkNetworkType networkType = WorkConverters.toNetworkType((int) stmt.getLong(columnIndexOrThrow25));
                // The network request is stored as a blob and rebuilt by WorkConverters. It is
                // read alongside the integer network type and both go into the constraints object.
                WorkNetworkRequest networkRequest = WorkConverters.toNetworkRequest(stmt.getBlob(columnIndexOrThrow26));
                boolean requiresCharging = ((int) stmt.getLong(columnIndexOrThrow27)) != 0;
                boolean requiresDeviceIdle = ((int) stmt.getLong(columnIndexOrThrow28)) != 0;
                boolean requiresBatteryNotLow = ((int) stmt.getLong(columnIndexOrThrow29)) != 0;
                boolean requiresStorageNotLow = ((int) stmt.getLong(columnIndexOrThrow30)) != 0;
                long triggerContentUpdateDelay = stmt.getLong(columnIndexOrThrow31);
                long triggerMaxContentDelay = stmt.getLong(columnIndexOrThrow32);
                // The triggers come back as a LinkedHashSet, which keeps the order the converter
                // inserted them in while dropping duplicates.
                LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(stmt.getBlob(columnIndexOrThrow33));
                // Arguments are positional, so the column values must stay in exactly this order.
                // Changing the entity or constraint constructors means changing this call too.
                workSpec = new WorkSpecEntity(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, bool);
            }
            return workSpec;
        } finally {
            // As in the other readers, the statement is closed even if a converter throws while
            // the row is being mapped.
            stmt.close();
        }
    }

    /**
     * Reads only the state column for one work spec id. It returns null both when no row matches
     * and when the row holds NULL, so a caller cannot tell those two cases apart from the result.
     */
    private final Object getWorkState(Object o) throws Exception {
        String argument = this.argument;
        DatabaseConnection db = (DatabaseConnection) o;
        db.getClass();
        DatabaseStatement stmt = db.prepare("SELECT state FROM workspec WHERE id=?");
        try {
            stmt.bindText(argument, 1);
            WorkState state = null;
            if (stmt.step()) {
                // A NULL state is caught here and never reaches the converter. For example, a
                // stored 1 becomes Integer 1 and is then mapped by toWorkState.
                Integer stateValue = stmt.isNull(0) ? null : Integer.valueOf((int) stmt.getLong(0));
                if (stateValue != null) {
                    state = WorkConverters.toWorkState(stateValue.intValue());
                }
            }
            return state;
        } finally {
            stmt.close();
        }
    }

    @Override
    public final Object execute(Object obj) {
        try {
            // Cases appear out of numeric order, but each ends in a return, so no branch falls
            // through into the next.
            switch (this.type) {
                case 0:
                    ((ResultCallback) obj).getClass();
                    PropertyReference[] delegatedProperties = PropertyRegistry.properties;
                    ((ResultCallback) obj).onResult(WorkSpecColumns.columns, IdUtil.wrap(this.argument));
                    return NoResult.INSTANCE;
                case 1:
                    ((DatabaseConnection) obj).getClass();
                    // Reads one stored long for the key in argument. Key is quoted with backticks
                    // in the SQL so it is taken as a column name.
                    DatabaseStatement preferenceStmt = ((DatabaseConnection) obj).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        preferenceStmt.bindText(this.argument, 1);
                        Long longValue = null;
                        // Returns null either when the key has no row or when its long_value is
                        // NULL. Otherwise the value is boxed, so a stored 0 comes back as Long 0
                        // and not as null.
                        if (preferenceStmt.step()) {
                            if (!preferenceStmt.isNull(0)) {
                                longValue = Long.valueOf(preferenceStmt.getLong(0));
                            }
                        }
                        return longValue;
                    } finally {
                        preferenceStmt.close();
                    }
                case 2:
                    ((DatabaseConnection) obj).getClass();
                    // Looks up one respondent by id and maps it to a RespondentEntity, or returns
                    // null when no row has that id.
                    DatabaseStatement respondentStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM respondents WHERE id = ?");
                    try {
                        respondentStmt.bindText(this.argument, 1);
                        // The indexes are resolved before stepping, so a missing column throws
                        // even when the id matches nothing.
                        int idColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "id");
                        int nameColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "name");
                        int ageColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "age");
                        int genderColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "gender");
                        int cityColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "city");
                        int occupationColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "occupation");
                        int positionColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "position");
                        int experienceColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "experience");
                        int contactsColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "contacts");
                        int tagsColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "tags");
                        int notesColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "notes");
                        int createdAtColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "createdAt");
                        int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "updatedAt");
                        int photoIdColumn = CursorColumns.getColumnIndexOrThrow(respondentStmt, "photoId");
                        RespondentEntity respondentEntity = null;
                        // Only the first row is read, since id is matched by equality.
                        if (respondentStmt.step()) {
                            String id = respondentStmt.getText(idColumn);
                            String name = respondentStmt.getText(nameColumn);
                            // Optional text columns are checked with isNull and become Java null.
                            // id and name are read without that check, as are the two timestamps
                            // read as longs.
                            String age = respondentStmt.isNull(ageColumn) ? null : respondentStmt.getText(ageColumn);
                            String gender = respondentStmt.isNull(genderColumn) ? null : respondentStmt.getText(genderColumn);
                            String city = respondentStmt.isNull(cityColumn) ? null : respondentStmt.getText(cityColumn);
                            String occupation = respondentStmt.isNull(occupationColumn) ? null : respondentStmt.getText(occupationColumn);
                            String position = respondentStmt.isNull(positionColumn) ? null : respondentStmt.getText(positionColumn);
                            String experience = respondentStmt.isNull(experienceColumn) ? null : respondentStmt.getText(experienceColumn);
                            String contacts = respondentStmt.isNull(contactsColumn) ? null : respondentStmt.getText(contactsColumn);
                            String tags = respondentStmt.isNull(tagsColumn) ? null : respondentStmt.getText(tagsColumn);
                            String notes = respondentStmt.isNull(notesColumn) ? null : respondentStmt.getText(notesColumn);
                            // createdAt and updatedAt are read as raw longs, with no conversion to
                            // a date type here.
                            long createdAt = respondentStmt.getLong(createdAtColumn);
                            long updatedAt = respondentStmt.getLong(updatedAtColumn);
                            String photoId = respondentStmt.isNull(photoIdColumn) ? null : respondentStmt.getText(photoIdColumn);
                            respondentEntity = new RespondentEntity(id, name, age, gender, city, occupation, position, experience, contacts, tags, notes, createdAt, updatedAt, photoId);
                        }
                        return respondentEntity;
                    } finally {
                        respondentStmt.close();
                    }
                case 3:
                    ((DatabaseConnection) obj).getClass();
                    // Removes the respondent row with the id in argument.
                    DatabaseStatement deleteRespondentStmt = ((DatabaseConnection) obj).prepare("DELETE FROM respondents WHERE id = ?");
                    try {
                        deleteRespondentStmt.bindText(this.argument, 1);
                        // A single step runs the DELETE. Its outcome is not inspected, so the
                        // branch returns NoResult.INSTANCE whether zero or many rows were removed.
                        deleteRespondentStmt.step();
                    }
                    finally {
                        // The statement is closed before the marker is returned, including when
                        // the step throws.
                        deleteRespondentStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 4:
                    ((DatabaseConnection) obj).getClass();
                    // Runs the same query and column mapping as case 2 and returns a
                    // RespondentEntity or null.
                    DatabaseStatement respondentByIdStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM respondents WHERE id = ?");
                    try {
                        respondentByIdStmt.bindText(this.argument, 1);
                        int idColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "id");
                        int nameColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "name");
                        int ageColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "age");
                        int genderColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "gender");
                        int cityColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "city");
                        int occupationColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "occupation");
                        int positionColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "position");
                        int experienceColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "experience");
                        int contactsColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "contacts");
                        int tagsColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "tags");
                        int notesColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "notes");
                        int createdAtColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "createdAt");
                        int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "updatedAt");
                        int photoIdColumn = CursorColumns.getColumnIndexOrThrow(respondentByIdStmt, "photoId");
                        RespondentEntity respondentEntity = null;
                        if (respondentByIdStmt.step()) {
                            String id = respondentByIdStmt.getText(idColumn);
                            String name = respondentByIdStmt.getText(nameColumn);
                            String age = respondentByIdStmt.isNull(ageColumn) ? null : respondentByIdStmt.getText(ageColumn);
                            String gender = respondentByIdStmt.isNull(genderColumn) ? null : respondentByIdStmt.getText(genderColumn);
                            String city = respondentByIdStmt.isNull(cityColumn) ? null : respondentByIdStmt.getText(cityColumn);
                            String occupation = respondentByIdStmt.isNull(occupationColumn) ? null : respondentByIdStmt.getText(occupationColumn);
                            String position = respondentByIdStmt.isNull(positionColumn) ? null : respondentByIdStmt.getText(positionColumn);
                            String experience = respondentByIdStmt.isNull(experienceColumn) ? null : respondentByIdStmt.getText(experienceColumn);
                            String contacts = respondentByIdStmt.isNull(contactsColumn) ? null : respondentByIdStmt.getText(contactsColumn);
                            String tags = respondentByIdStmt.isNull(tagsColumn) ? null : respondentByIdStmt.getText(tagsColumn);
                            String notes = respondentByIdStmt.isNull(notesColumn) ? null : respondentByIdStmt.getText(notesColumn);
                            long createdAt = respondentByIdStmt.getLong(createdAtColumn);
                            long updatedAt = respondentByIdStmt.getLong(updatedAtColumn);
                            String photoId = respondentByIdStmt.isNull(photoIdColumn) ? null : respondentByIdStmt.getText(photoIdColumn);
                            respondentEntity = new RespondentEntity(id, name, age, gender, city, occupation, position, experience, contacts, tags, notes, createdAt, updatedAt, photoId);
                        }
                        return respondentEntity;
                    } finally {
                        respondentByIdStmt.close();
                    }
                case 5:
                    ((DatabaseConnection) obj).getClass();
                    // Deletes the full-text rows keyed by the lecture id in argument. The other
                    // tables keyed by lecture id are cleared by cases 11, 16, 19 and 24.
                    DatabaseStatement deleteFtsStmt = ((DatabaseConnection) obj).prepare("DELETE FROM lecture_fts WHERE lectureId = ?");
                    try {
                        deleteFtsStmt.bindText(this.argument, 1);
                        deleteFtsStmt.step();
                    } finally {
                        deleteFtsStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 6:
                    // Behaves like case 0 but skips the separate getClass check. A null obj still
                    // fails at the onResult call with NullPointerException.
                    PropertyReference[] delegatedProperties2 = PropertyRegistry.properties;
                    ((ResultCallback) obj).onResult(WorkSpecColumns.columns, IdUtil.wrap(this.argument));
                    return NoResult.INSTANCE;
                case 7:
                    ((ModelConfig) obj).getClass();
                    // The argument is trimmed before use, and a blank result falls back to a fixed
                    // default name. For example, "  x  " becomes "x", while "   " becomes the
                    // default.
                    String modelName = TextUtil.trim(this.argument).toString();
                    // Returns a new ModelConfig built by ModelConfig.copy from obj. The chosen
                    // name is the twelfth value after the source config. The other slots get null,
                    // false or 0, and the trailing int differs from case to case.
                    return ModelConfig.copy((ModelConfig) obj, null, false, false, 0, null, false, null, null, null, null, null, TextUtil.isBlank(modelName) ? "gemini-3.8-flash" : modelName, null, null, false, false, false, false, 1046527);
                case 8:
                    ((ModelConfig) obj).getClass();
                    String transcriptionModelName = TextUtil.trim(this.argument).toString();
                    // Same trim-and-default rule as case 7, with its own fallback name. Here the
                    // name is the fourteenth value after the source config.
                    return ModelConfig.copy((ModelConfig) obj, null, false, false, 0, null, false, null, null, null, null, null, null, null, TextUtil.isBlank(transcriptionModelName) ? "gemini-3.5-transcribe" : transcriptionModelName, false, false, false, false, 1040383);
                case 9:
                    ((ModelConfig) obj).getClass();
                    String secondaryModelName = TextUtil.trim(this.argument).toString();
                    // Same trim-and-default rule, with the name as the eleventh value after the
                    // source config and the same fallback as case 7.
                    return ModelConfig.copy((ModelConfig) obj, null, false, false, 0, null, false, null, null, null, null, TextUtil.isBlank(secondaryModelName) ? "gemini-3.8-flash" : secondaryModelName, null, null, null, false, false, false, false, 1047551);
                case 11:
                    ((DatabaseConnection) obj).getClass();
                    // Removes every speaker row that belongs to the lecture id in argument.
                    DatabaseStatement deleteSpeakersStmt = ((DatabaseConnection) obj).prepare("DELETE FROM speakers WHERE lectureId = ?");
                    try {
                        deleteSpeakersStmt.bindText(this.argument, 1);
                        deleteSpeakersStmt.step();
                    } finally {
                        deleteSpeakersStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 12:
                    ((DatabaseConnection) obj).getClass();
                    // Returns all speakers of one lecture as LectureRecordRow objects, ordered by
                    // colorIndex. The list is empty when the lecture has none.
                    DatabaseStatement speakersStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM speakers WHERE lectureId = ? ORDER BY colorIndex");
                    try {
                        speakersStmt.bindText(this.argument, 1);
                        int idColumn = CursorColumns.getColumnIndexOrThrow(speakersStmt, "id");
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(speakersStmt, "lectureId");
                        int labelColumn = CursorColumns.getColumnIndexOrThrow(speakersStmt, "label");
                        int displayNameColumn = CursorColumns.getColumnIndexOrThrow(speakersStmt, "displayName");
                        int descriptionColumn = CursorColumns.getColumnIndexOrThrow(speakersStmt, "description");
                        int colorIndexColumn = CursorColumns.getColumnIndexOrThrow(speakersStmt, "colorIndex");
                        ArrayList arrayList = new ArrayList();
                        while (speakersStmt.step()) {
                            String id = speakersStmt.getText(idColumn);
                            String lectureId = speakersStmt.getText(lectureIdColumn);
                            String label = speakersStmt.getText(labelColumn);
                            String displayName = speakersStmt.getText(displayNameColumn);
                            // description is the only nullable column mapped here. id, lectureId,
                            // label and displayName are read directly.
                            String description = speakersStmt.isNull(descriptionColumn) ? null : speakersStmt.getText(descriptionColumn);
                            // colorIndex is stored as an integer column and narrowed from long to
                            // int.
                            int colorIndex = (int) speakersStmt.getLong(colorIndexColumn);
                            arrayList.add(new LectureRecordRow(id, lectureId, label, displayName, description, colorIndex));
                        }
                        return arrayList;
                    } finally {
                        speakersStmt.close();
                    }
                case 13:
                    ((DatabaseConnection) obj).getClass();
                    // Runs the same query and mapping as case 12.
                    DatabaseStatement speakersByLectureStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM speakers WHERE lectureId = ? ORDER BY colorIndex");
                    try {
                        speakersByLectureStmt.bindText(this.argument, 1);
                        int idColumn = CursorColumns.getColumnIndexOrThrow(speakersByLectureStmt, "id");
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(speakersByLectureStmt, "lectureId");
                        int labelColumn = CursorColumns.getColumnIndexOrThrow(speakersByLectureStmt, "label");
                        int displayNameColumn = CursorColumns.getColumnIndexOrThrow(speakersByLectureStmt, "displayName");
                        int descriptionColumn = CursorColumns.getColumnIndexOrThrow(speakersByLectureStmt, "description");
                        int colorIndexColumn = CursorColumns.getColumnIndexOrThrow(speakersByLectureStmt, "colorIndex");
                        ArrayList arrayList = new ArrayList();
                        while (speakersByLectureStmt.step()) {
                            String id = speakersByLectureStmt.getText(idColumn);
                            String lectureId = speakersByLectureStmt.getText(lectureIdColumn);
                            String label = speakersByLectureStmt.getText(labelColumn);
                            String displayName = speakersByLectureStmt.getText(displayNameColumn);
                            String description = speakersByLectureStmt.isNull(descriptionColumn) ? null : speakersByLectureStmt.getText(descriptionColumn);
                            int colorIndex = (int) speakersByLectureStmt.getLong(colorIndexColumn);
                            arrayList.add(new LectureRecordRow(id, lectureId, label, displayName, description, colorIndex));
                        }
                        return arrayList;
                    } finally {
                        speakersByLectureStmt.close();
                    }
                case 10:
                    ((ModelConfig) obj).getClass();
                    String whisperModelName = TextUtil.trim(this.argument).toString();
                    // Same trim-and-default rule as cases 7 to 9, with the name as the thirteenth
                    // value after the source config and its own fallback name.
                    return ModelConfig.copy((ModelConfig) obj, null, false, false, 0, null, false, null, null, null, null, null, null, TextUtil.isBlank(whisperModelName) ? "whisper-large-v3" : whisperModelName, null, false, false, false, false, 1044479);
                case 14:
                    // obj is the text to join. The getClass call makes a null string throw
                    // NullPointerException before any length is read.
                    String text = (String) obj;
                    text.getClass();
                    String result = this.argument;
                    // When TextUtil.isBlank accepts the text, the longer of text and argument
                    // wins, and ties go to text. Otherwise text is appended to argument. For
                    // example, with argument "ab": "   " gives "   ", "" gives "ab", and "x" gives
                    // "abx".
                    if (TextUtil.isBlank(text)) {
                        if (text.length() >= result.length()) {
                            result = text;
                        }
                    } else {
                        result = result.concat(text);
                    }
                    return result;
                case 18:
                    ((DatabaseConnection) obj).getClass();
                    // Removes the SystemIdInfo rows tied to the work spec id in argument.
                    DatabaseStatement deleteSystemIdStmt = ((DatabaseConnection) obj).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        String workSpecId = this.argument;
                        deleteSystemIdStmt.bindText(workSpecId, 1);
                        deleteSystemIdStmt.step();
                    } finally {
                        deleteSystemIdStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 19:
                    ((DatabaseConnection) obj).getClass();
                    // Removes every transcript segment of the lecture, whatever its partId.
                    DatabaseStatement deleteSegmentsStmt = ((DatabaseConnection) obj).prepare("DELETE FROM transcript_segments WHERE lectureId = ?");
                    try {
                        deleteSegmentsStmt.bindText(this.argument, 1);
                        deleteSegmentsStmt.step();
                    } finally {
                        deleteSegmentsStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 23:
                    ((DatabaseConnection) obj).getClass();
                    // Segments come back in time order. id breaks ties between segments with equal
                    // startMs, so their order is stable from call to call.
                    DatabaseStatement lectureSegmentsStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM transcript_segments WHERE lectureId = ? ORDER BY startMs, id");
                    try {
                        lectureSegmentsStmt.bindText(this.argument, 1);
                        int idColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "id");
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "lectureId");
                        int chunkIndexColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "chunkIndex");
                        int startMsColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "startMs");
                        int endMsColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "endMs");
                        int speakerIdColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "speakerId");
                        int textColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "text");
                        int partIdColumn = CursorColumns.getColumnIndexOrThrow(lectureSegmentsStmt, "partId");
                        ArrayList arrayList = new ArrayList();
                        while (lectureSegmentsStmt.step()) {
                            // Segment ids are numeric and read as long, unlike the text ids in the
                            // other tables.
                            long id = lectureSegmentsStmt.getLong(idColumn);
                            String lectureId = lectureSegmentsStmt.getText(lectureIdColumn);
                            int chunkIndex = (int) lectureSegmentsStmt.getLong(chunkIndexColumn);
                            long startMs = lectureSegmentsStmt.getLong(startMsColumn);
                            long endMs = lectureSegmentsStmt.getLong(endMsColumn);
                            // speakerId and partId may be NULL and become Java null. The segment
                            // text is read without that check.
                            String speakerId = lectureSegmentsStmt.isNull(speakerIdColumn) ? null : lectureSegmentsStmt.getText(speakerIdColumn);
                            String segmentText = lectureSegmentsStmt.getText(textColumn);
                            String partId = lectureSegmentsStmt.isNull(partIdColumn) ? null : lectureSegmentsStmt.getText(partIdColumn);
                            arrayList.add(new SegmentEntity(id, lectureId, chunkIndex, startMs, endMs, speakerId, segmentText, partId));
                        }
                        return arrayList;
                    } finally {
                        lectureSegmentsStmt.close();
                    }
                case 20:
                    ((DatabaseConnection) obj).getClass();
                    // Removes only the segments of one part, leaving the lecture's other segments
                    // in place.
                    DatabaseStatement deletePartSegmentsStmt = ((DatabaseConnection) obj).prepare("DELETE FROM transcript_segments WHERE partId = ?");
                    try {
                        deletePartSegmentsStmt.bindText(this.argument, 1);
                        deletePartSegmentsStmt.step();
                    }
                    finally {
                        deletePartSegmentsStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 22:
                    ((DatabaseConnection) obj).getClass();
                    // Same mapping as case 23, but filtered by partId, with the same
                    // startMs-then-id ordering.
                    DatabaseStatement partSegmentsStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM transcript_segments WHERE partId = ? ORDER BY startMs, id");
                    try {
                        partSegmentsStmt.bindText(this.argument, 1);
                        int idColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "id");
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "lectureId");
                        int chunkIndexColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "chunkIndex");
                        int startMsColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "startMs");
                        int endMsColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "endMs");
                        int speakerIdColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "speakerId");
                        int textColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "text");
                        int partIdColumn = CursorColumns.getColumnIndexOrThrow(partSegmentsStmt, "partId");
                        ArrayList arrayList = new ArrayList();
                        while (partSegmentsStmt.step()) {
                            long id = partSegmentsStmt.getLong(idColumn);
                            String lectureId = partSegmentsStmt.getText(lectureIdColumn);
                            int chunkIndex = (int) partSegmentsStmt.getLong(chunkIndexColumn);
                            long startMs = partSegmentsStmt.getLong(startMsColumn);
                            long endMs = partSegmentsStmt.getLong(endMsColumn);
                            String speakerId = partSegmentsStmt.isNull(speakerIdColumn) ? null : partSegmentsStmt.getText(speakerIdColumn);
                            String segmentText = partSegmentsStmt.getText(textColumn);
                            String partId = partSegmentsStmt.isNull(partIdColumn) ? null : partSegmentsStmt.getText(partIdColumn);
                            arrayList.add(new SegmentEntity(id, lectureId, chunkIndex, startMs, endMs, speakerId, segmentText, partId));
                        }
                        return arrayList;
                    } finally {
                        partSegmentsStmt.close();
                    }
                case 15:
                    ((DatabaseConnection) obj).getClass();
                    // Reads the one summary of the lecture in argument, or returns null when there
                    // is none. Only the first row is mapped.
                    DatabaseStatement summaryStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM summaries WHERE lectureId = ?");
                    try {
                        summaryStmt.bindText(this.argument, 1);
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(summaryStmt, "lectureId");
                        int markdownColumn = CursorColumns.getColumnIndexOrThrow(summaryStmt, "markdown");
                        int languageColumn = CursorColumns.getColumnIndexOrThrow(summaryStmt, "language");
                        int modelColumn = CursorColumns.getColumnIndexOrThrow(summaryStmt, "model");
                        int createdAtColumn = CursorColumns.getColumnIndexOrThrow(summaryStmt, "createdAt");
                        SummaryEntity summaryEntity = null;
                        if (summaryStmt.step()) {
                            // All four text columns are read with no isNull check, and createdAt
                            // is read as a raw long.
                            String lectureId = summaryStmt.getText(lectureIdColumn);
                            String markdown = summaryStmt.getText(markdownColumn);
                            String language = summaryStmt.getText(languageColumn);
                            String model = summaryStmt.getText(modelColumn);
                            long createdAt = summaryStmt.getLong(createdAtColumn);
                            summaryEntity = new SummaryEntity(lectureId, markdown, language, model, createdAt);
                        }
                        return summaryEntity;
                    } finally {
                        summaryStmt.close();
                    }
                case 16:
                    ((DatabaseConnection) obj).getClass();
                    // Removes the summary rows of the lecture in argument and returns
                    // NoResult.INSTANCE regardless of how many were deleted.
                    DatabaseStatement deleteSummaryStmt = ((DatabaseConnection) obj).prepare("DELETE FROM summaries WHERE lectureId = ?");
                    try {
                        deleteSummaryStmt.bindText(this.argument, 1);
                        deleteSummaryStmt.step();
                    }
                    finally {
                        deleteSummaryStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 17:
                    ((DatabaseConnection) obj).getClass();
                    // Runs the same query and mapping as case 15.
                    DatabaseStatement summaryByLectureStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM summaries WHERE lectureId = ?");
                    try {
                        summaryByLectureStmt.bindText(this.argument, 1);
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(summaryByLectureStmt, "lectureId");
                        int markdownColumn = CursorColumns.getColumnIndexOrThrow(summaryByLectureStmt, "markdown");
                        int languageColumn = CursorColumns.getColumnIndexOrThrow(summaryByLectureStmt, "language");
                        int modelColumn = CursorColumns.getColumnIndexOrThrow(summaryByLectureStmt, "model");
                        int createdAtColumn = CursorColumns.getColumnIndexOrThrow(summaryByLectureStmt, "createdAt");
                        SummaryEntity summaryEntity = null;
                        if (summaryByLectureStmt.step()) {
                            String lectureId = summaryByLectureStmt.getText(lectureIdColumn);
                            String markdown = summaryByLectureStmt.getText(markdownColumn);
                            String language = summaryByLectureStmt.getText(languageColumn);
                            String model = summaryByLectureStmt.getText(modelColumn);
                            long createdAt = summaryByLectureStmt.getLong(createdAtColumn);
                            summaryEntity = new SummaryEntity(lectureId, markdown, language, model, createdAt);
                        }
                        return summaryEntity;
                    } finally {
                        summaryByLectureStmt.close();
                    }
                case 21:
                    ((DatabaseConnection) obj).getClass();
                    // Runs the same query, ordering and mapping as case 23.
                    DatabaseStatement segmentsStmt = ((DatabaseConnection) obj).prepare("SELECT * FROM transcript_segments WHERE lectureId = ? ORDER BY startMs, id");
                    try {
                        segmentsStmt.bindText(this.argument, 1);
                        int idColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "id");
                        int lectureIdColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "lectureId");
                        int chunkIndexColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "chunkIndex");
                        int startMsColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "startMs");
                        int endMsColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "endMs");
                        int speakerIdColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "speakerId");
                        int textColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "text");
                        int partIdColumn = CursorColumns.getColumnIndexOrThrow(segmentsStmt, "partId");
                        ArrayList arrayList = new ArrayList();
                        while (segmentsStmt.step()) {
                            long id = segmentsStmt.getLong(idColumn);
                            String lectureId = segmentsStmt.getText(lectureIdColumn);
                            int chunkIndex = (int) segmentsStmt.getLong(chunkIndexColumn);
                            long startMs = segmentsStmt.getLong(startMsColumn);
                            long endMs = segmentsStmt.getLong(endMsColumn);
                            String speakerId = segmentsStmt.isNull(speakerIdColumn) ? null : segmentsStmt.getText(speakerIdColumn);
                            String segmentText = segmentsStmt.getText(textColumn);
                            String partId = segmentsStmt.isNull(partIdColumn) ? null : segmentsStmt.getText(partIdColumn);
                            arrayList.add(new SegmentEntity(id, lectureId, chunkIndex, startMs, endMs, speakerId, segmentText, partId));
                        }
                        return arrayList;
                    } finally {
                        segmentsStmt.close();
                    }
                case 24:
                    ((DatabaseConnection) obj).getClass();
                    // Deletes only the lecture's segments that have no part. Those with a partId
                    // are kept. For example, a lecture with two unassigned segments and one
                    // segment in part P keeps only the segment in P.
                    DatabaseStatement deleteUnassignedSegmentsStmt = ((DatabaseConnection) obj).prepare("DELETE FROM transcript_segments WHERE lectureId = ? AND partId IS NULL");
                    try {
                        deleteUnassignedSegmentsStmt.bindText(this.argument, 1);
                        deleteUnassignedSegmentsStmt.step();
                    } finally {
                        deleteUnassignedSegmentsStmt.close();
                    }
                    return NoResult.INSTANCE;
                case 27:
                    // The three work-table reads live in private helpers, and these cases just
                    // pass obj on to them.
                    return getWorkSpec(obj);
                case 25:
                    return getWorkNames(obj);
                case 28:
                    return getWorkState(obj);
                case 26:
                    ((DatabaseConnection) obj).getClass();
                    // Removes the WorkProgress rows tied to the work spec id in argument.
                    DatabaseStatement deleteProgressStmt = ((DatabaseConnection) obj).prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        String workSpecId = this.argument;
                        deleteProgressStmt.bindText(workSpecId, 1);
                        deleteProgressStmt.step();
                    } finally {
                        deleteProgressStmt.close();
                    }
                    return NoResult.INSTANCE;
                // Reached for every type value not listed above, such as 29 or -1. It treats
                // argument as a name and returns the ids of the work specs carrying it.
                default:
                    ((DatabaseConnection) obj).getClass();
                    // The subquery collects the spec ids tagged with the name. The outer filter
                    // then drops specs whose stored state code is 2, 3 or 5. The result is an
                    // ArrayList of ids, empty when nothing qualifies.
                    DatabaseStatement workIdsStmt = ((DatabaseConnection) obj).prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        workIdsStmt.bindText(this.argument, 1);
                        ArrayList arrayList = new ArrayList();
                        while (workIdsStmt.step()) {
                            arrayList.add(workIdsStmt.getText(0));
                        }
                        return arrayList;
                    } finally {
                        workIdsStmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Catching Throwable includes runtime exceptions and errors, which are rethrown as
            // they are. Writing throw before the call ends the branch for Java's return checks,
            // even though sneakyThrow itself never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the queries without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable object is
        // thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
