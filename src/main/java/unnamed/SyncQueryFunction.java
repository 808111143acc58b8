/*
 * A one-argument action whose byte id chooses one of many unrelated bodies. The SQL cases read or
 * clear tables such as lecture_fts, sync_meta, respondents, lectures, the interview part and photo
 * tables and SystemIdInfo. The other cases pack and unpack a pair of floats in a long, look up
 * serializers, parse ids, test night mode, or measure the distance from a text cursor to a
 * neighbouring boundary. Each SQL case prepares exactly one statement and closes it in finally,
 * even when stepping throws. Every case casts its argument to the type it expects, so a mismatched
 * argument throws ClassCastException, and any throwable leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;

public final class SyncQueryFunction implements DatabaseAction {
    /**
     * Fixed at construction; ids 0 to 28 have their own case, and every other value, negative ones
     * included, goes to the default text case.
     */
    public final byte id;

    public SyncQueryFunction(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 0:
                    // Boxes the unboxed int into a new IntWrapper each call.
                    return new IntWrapper(((Integer) obj).intValue());
                case 1: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Returns the single row's count narrowed to int; a statement that yields no
                    // row gives 0.
                    DatabaseStatement statement = connection.prepare("SELECT COUNT(*) FROM lecture_fts");
                    try {
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Removes every row of lecture_fts; one step runs the delete, and the result
                    // is Unit.
                    DatabaseStatement statement = connection.prepare("DELETE FROM lecture_fts");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    String template = (String) obj;
                    // Appends a single asterisk, so "lect" becomes "lect*"; a null template throws
                    // NullPointerException at concat.
                    return template.concat("*");
                }
                case 4: {
                    ResultCallback callback = (ResultCallback) obj;
                    ColumnRef[] columns = WorkSpecColumns.COLUMNS;
                    // Reports Unit under ResultKeys.unitKey through the callback, then returns
                    // Unit.
                    callback.onResult(ResultKeys.unitKey, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 5: {
                    PackedFloatPair packedFloatPair = (PackedFloatPair) obj;
                    // The high 32 bits carry first and the low 32 bits carry second as raw float
                    // bits; when the masked value equals the constant, the shared UNSPECIFIED
                    // instance is returned instead of a new FloatPair.
                    long packedValue = packedFloatPair.packedValue;
                    // Both halves holding NaN bits means the pair is unspecified.
                    return (9223372034707292159L & packedValue) != 9205357640488583168L
                            ? new FloatPair(Float.intBitsToFloat((int) (packedValue >> 32)),
                            Float.intBitsToFloat((int) (packedFloatPair.packedValue & 4294967295L))) : FloatPairs.UNSPECIFIED;
                }
                case 6: {
                    FloatPair floatPair = (FloatPair) obj;
                    float component1 = floatPair.first;
                    // Inverse of case 5: first goes in the high half and second in the low half.
                    // The 32-bit mask stops sign extension of a negative int, such as second =
                    // -1.0f, from filling the high half. For example, first = 1.0f has raw bits
                    // 0x3F800000, which become bits 63 to 32.
                    return new PackedFloatPair((Float.floatToRawIntBits(floatPair.second) & 4294967295L) | ((long) Float.floatToRawIntBits(component1) << 32));
                }
                case 7:
                    // True only for a null argument; any other object gives false.
                    return obj == null;
                case 8: {
                    ClassToken classToken = (ClassToken) obj;
                    // Looks up a serializer for the class; when none exists, an interface gets a
                    // new InterfaceSerializer and any other class yields null.
                    KSerializer serializerOrNull = CursorColumns.serializerOrNull(classToken);
                    if (serializerOrNull == null) {
                        if (!AppUtils.toJavaClass(classToken).isInterface()) {
                            return null;
                        }
                        serializerOrNull = new InterfaceSerializer(classToken);
                    }
                    return serializerOrNull;
                }
                case 9: {
                    ClassToken classToken = (ClassToken) obj;
                    KSerializer serializerOrNull = CursorColumns.serializerOrNull(classToken);
                    if (serializerOrNull == null) {
                        if (AppUtils.toJavaClass(classToken).isInterface()) {
                            serializerOrNull = new InterfaceSerializer(classToken);
                        } else {
                            serializerOrNull = null;
                        }
                    }
                    // Same lookup as case 8, but a found serializer is wrapped by
                    // BuiltinSerializers.nullable; if nothing is found the result is still null.
                    return serializerOrNull != null ? BuiltinSerializers.nullable(serializerOrNull) : null;
                }
                case 10: {
                    Payload payload = (Payload) obj;
                    return Unit.INSTANCE;
                }
                case 11: {
                    Event event = (Event) obj;
                    return Unit.INSTANCE;
                }
                case 12: {
                    String id = (String) obj;
                    Integer parseOrNull = IntParser.parseOrNull(id);
                    // Ids that fail to parse map to Integer.MAX_VALUE, so "12" gives 12 and "abc"
                    // gives 2147483647, a value no parsed int can exceed.
                    return parseOrNull == null ? Integer.valueOf(Integer.MAX_VALUE) : parseOrNull;
                }
                case 13: {
                    String git = (String) obj;
                    // Returns the string it was given unchanged, null included.
                    return git;
                }
                case 14: {
                    ResultCallback callback = (ResultCallback) obj;
                    ColumnRef[] columns = WorkSpecColumns.COLUMNS;
                    ResultKey flagKey = ResultKeys.flagKey;
                    ColumnRef column = WorkSpecColumns.COLUMNS[5];
                    Boolean enabled = Boolean.TRUE;
                    // Reports Boolean.TRUE under ResultKeys.flagKey through the callback, then
                    // returns Unit.
                    callback.onResult(flagKey, enabled);
                    return Unit.INSTANCE;
                }
                case 15: {
                    PlayerImpl player = (PlayerImpl) obj;
                    return Unit.INSTANCE;
                }
                case 16: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Adds five counts: respondents, INTERVIEW lectures not RECORDING, parts not
                    // RECORDING or IMPORTING, photos with a non-empty path, and sync_meta rows
                    // with deletedAt > 0 and dirty = 1. The first four count a row when it has no
                    // sync_meta row or that row is dirty. The filters match cases 17, 22, 21, 20
                    // and 19, so on the same data the total equals the sum of their list sizes,
                    // for example 2 + 0 + 1 + 1 + 1 = 5.
                    DatabaseStatement statement = connection.prepare("\n        SELECT\n          (SELECT COUNT(*) FROM respondents r LEFT JOIN sync_meta m ON m.entity = 'respondent' AND m.id = r.id WHERE m.id IS NULL OR m.dirty = 1)\n        + (SELECT COUNT(*) FROM lectures l LEFT JOIN sync_meta m ON m.entity = 'interview' AND m.id = l.id\n             WHERE l.kind = 'INTERVIEW' AND l.status != 'RECORDING' AND (m.id IS NULL OR m.dirty = 1))\n        + (SELECT COUNT(*) FROM interview_parts p LEFT JOIN sync_meta m ON m.entity = 'file' AND m.id = p.id\n             WHERE p.status NOT IN ('RECORDING', 'IMPORTING') AND (m.id IS NULL OR m.dirty = 1))\n        + (SELECT COUNT(*) FROM interview_photos p LEFT JOIN sync_meta m ON m.entity = 'file' AND m.id = p.id\n             WHERE p.path != '' AND (m.id IS NULL OR m.dirty = 1))\n        + (SELECT COUNT(*) FROM sync_meta WHERE deletedAt > 0 AND dirty = 1)\n        ");
                    try {
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // A respondent counts as pending when no 'respondent' sync_meta row matches
                    // its id, so the LEFT JOIN leaves m.id NULL, or when its matching row has
                    // dirty = 1.
                    DatabaseStatement statement = connection.prepare("\n        SELECT r.* FROM respondents r LEFT JOIN sync_meta m ON m.entity = 'respondent' AND m.id = r.id\n        WHERE m.id IS NULL OR m.dirty = 1\n        ");
                    try {
                        // Indexes are looked up by name once, before the row loop, so the mapping
                        // still holds whatever column order r.* produces.
                        int idIndex = CursorColumns.columnIndex(statement, "id");
                        int nameIndex = CursorColumns.columnIndex(statement, "name");
                        int ageIndex = CursorColumns.columnIndex(statement, "age");
                        int genderIndex = CursorColumns.columnIndex(statement, "gender");
                        int cityIndex = CursorColumns.columnIndex(statement, "city");
                        int occupationIndex = CursorColumns.columnIndex(statement, "occupation");
                        int positionIndex = CursorColumns.columnIndex(statement, "position");
                        int experienceIndex = CursorColumns.columnIndex(statement, "experience");
                        int contactsIndex = CursorColumns.columnIndex(statement, "contacts");
                        int tagsIndex = CursorColumns.columnIndex(statement, "tags");
                        int notesIndex = CursorColumns.columnIndex(statement, "notes");
                        int createdAtIndex = CursorColumns.columnIndex(statement, "createdAt");
                        int updatedAtIndex = CursorColumns.columnIndex(statement, "updatedAt");
                        int photoIdIndex = CursorColumns.columnIndex(statement, "photoId");
                        ArrayList<RespondentEntity> respondents = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getString(idIndex);
                            String name = statement.getString(nameIndex);
                            // Nullable columns are checked with isNull so that SQL NULL becomes
                            // Java null; id, name, createdAt and updatedAt are read without that
                            // check.
                            String age = statement.isNull(ageIndex) ? null : statement.getString(ageIndex);
                            String gender = statement.isNull(genderIndex) ? null : statement.getString(genderIndex);
                            String city = statement.isNull(cityIndex) ? null : statement.getString(cityIndex);
                            String occupation = statement.isNull(occupationIndex) ? null : statement.getString(occupationIndex);
                            String position = statement.isNull(positionIndex) ? null : statement.getString(positionIndex);
                            String experience = statement.isNull(experienceIndex) ? null : statement.getString(experienceIndex);
                            String contacts = statement.isNull(contactsIndex) ? null : statement.getString(contactsIndex);
                            String tags = statement.isNull(tagsIndex) ? null : statement.getString(tagsIndex);
                            String notes = statement.isNull(notesIndex) ? null : statement.getString(notesIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String photoId = statement.isNull(photoIdIndex) ? null : statement.getString(photoIdIndex);
                            respondents.add(new RespondentEntity(id, name, age, gender, city, occupation, position, experience, contacts, tags, notes, createdAt, updatedAt, photoId));
                        }
                        return respondents;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Deletes all sync metadata, after which every respondent, eligible interview,
                    // part and photo matches the m.id IS NULL branch of cases 16 to 22.
                    DatabaseStatement statement = connection.prepare("DELETE FROM sync_meta");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Only rows with a positive deletedAt that are still dirty are returned; a row
                    // with deletedAt 0 is never included.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM sync_meta WHERE deletedAt > 0 AND dirty = 1");
                    try {
                        int entityIndex = CursorColumns.columnIndex(statement, "entity");
                        int idIndex = CursorColumns.columnIndex(statement, "id");
                        int remoteExistsIndex = CursorColumns.columnIndex(statement, "remoteExists");
                        int dirtyIndex = CursorColumns.columnIndex(statement, "dirty");
                        int clientUpdatedAtIndex = CursorColumns.columnIndex(statement, "clientUpdatedAt");
                        int deletedAtIndex = CursorColumns.columnIndex(statement, "deletedAt");
                        ArrayList<SyncMeta> syncMetas = new ArrayList<>();
                        while (statement.step()) {
                            String entity = statement.getString(entityIndex);
                            String id = statement.getString(idIndex);
                            // Integer flags become booleans by comparing with zero, so a stored 1
                            // or 2 is true and only 0 is false.
                            boolean remoteExists = (int) statement.getLong(remoteExistsIndex) != 0;
                            boolean dirty = (int) statement.getLong(dirtyIndex) != 0;
                            long clientUpdatedAt = statement.getLong(clientUpdatedAtIndex);
                            long deletedAt = statement.getLong(deletedAtIndex);
                            syncMetas.add(new SyncMeta(entity, id, remoteExists, dirty, clientUpdatedAt, deletedAt));
                        }
                        return syncMetas;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Photos join sync_meta on entity 'file', the same key that case 21 uses for
                    // parts; an empty path excludes a photo whatever its metadata says.
                    DatabaseStatement statement = connection.prepare("\n        SELECT p.* FROM interview_photos p LEFT JOIN sync_meta m ON m.entity = 'file' AND m.id = p.id\n        WHERE p.path != '' AND (m.id IS NULL OR m.dirty = 1)\n        ");
                    try {
                        int idIndex = CursorColumns.columnIndex(statement, "id");
                        int lectureIdIndex = CursorColumns.columnIndex(statement, "lectureId");
                        int pathIndex = CursorColumns.columnIndex(statement, "path");
                        int nameIndex = CursorColumns.columnIndex(statement, "name");
                        int mimeIndex = CursorColumns.columnIndex(statement, "mime");
                        int remoteFileIndex = CursorColumns.columnIndex(statement, "remoteFile");
                        int createdAtIndex = CursorColumns.columnIndex(statement, "createdAt");
                        ArrayList<InterviewPhoto> photos = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getString(idIndex);
                            String lectureId = statement.getString(lectureIdIndex);
                            String path = statement.getString(pathIndex);
                            String name = statement.getString(nameIndex);
                            String mime = statement.isNull(mimeIndex) ? null : statement.getString(mimeIndex);
                            String remoteFile = statement.isNull(remoteFileIndex) ? null : statement.getString(remoteFileIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            photos.add(new InterviewPhoto(id, lectureId, path, name, mime, remoteFile, createdAt));
                        }
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // A part with status RECORDING or IMPORTING is skipped even if its metadata is
                    // missing or dirty.
                    DatabaseStatement statement = connection.prepare("\n        SELECT p.* FROM interview_parts p LEFT JOIN sync_meta m ON m.entity = 'file' AND m.id = p.id\n        WHERE p.status NOT IN ('RECORDING', 'IMPORTING') AND (m.id IS NULL OR m.dirty = 1)\n        ");
                    try {
                        int idIndex = CursorColumns.columnIndex(statement, "id");
                        int lectureIdIndex = CursorColumns.columnIndex(statement, "lectureId");
                        int positionIndex = CursorColumns.columnIndex(statement, "position");
                        int titleIndex = CursorColumns.columnIndex(statement, "title");
                        int audioPathIndex = CursorColumns.columnIndex(statement, "audioPath");
                        int durationMsIndex = CursorColumns.columnIndex(statement, "durationMs");
                        int statusIndex = CursorColumns.columnIndex(statement, "status");
                        int errorMessageIndex = CursorColumns.columnIndex(statement, "errorMessage");
                        int transcriptIndex = CursorColumns.columnIndex(statement, "transcript");
                        int remoteFileIndex = CursorColumns.columnIndex(statement, "remoteFile");
                        int mimeIndex = CursorColumns.columnIndex(statement, "mime");
                        int createdAtIndex = CursorColumns.columnIndex(statement, "createdAt");
                        ArrayList<InterviewPart> parts = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getString(idIndex);
                            String lectureId = statement.getString(lectureIdIndex);
                            // Position is read as a long and narrowed to int.
                            int position = (int) statement.getLong(positionIndex);
                            String title = statement.getString(titleIndex);
                            String audioPath = statement.getString(audioPathIndex);
                            long durationMs = statement.getLong(durationMsIndex);
                            String status = statement.getString(statusIndex);
                            String errorMessage = statement.isNull(errorMessageIndex) ? null : statement.getString(errorMessageIndex);
                            String transcript = statement.isNull(transcriptIndex) ? null : statement.getString(transcriptIndex);
                            String remoteFile = statement.isNull(remoteFileIndex) ? null : statement.getString(remoteFileIndex);
                            String mime = statement.isNull(mimeIndex) ? null : statement.getString(mimeIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            parts.add(new InterviewPart(id, lectureId, position, title, audioPath, durationMs, status, errorMessage, transcript, remoteFile, mime, createdAt));
                        }
                        return parts;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Only rows with kind 'INTERVIEW' and a status other than 'RECORDING' qualify,
                    // and their metadata is matched under entity 'interview'.
                    DatabaseStatement statement = connection.prepare("\n        SELECT l.* FROM lectures l LEFT JOIN sync_meta m ON m.entity = 'interview' AND m.id = l.id\n        WHERE l.kind = 'INTERVIEW' AND l.status != 'RECORDING' AND (m.id IS NULL OR m.dirty = 1)\n        ");
                    try {
                        int idIndex = CursorColumns.columnIndex(statement, "id");
                        int titleIndex = CursorColumns.columnIndex(statement, "title");
                        int createdAtIndex = CursorColumns.columnIndex(statement, "createdAt");
                        int durationMsIndex = CursorColumns.columnIndex(statement, "durationMs");
                        int audioPathIndex = CursorColumns.columnIndex(statement, "audioPath");
                        int statusIndex = CursorColumns.columnIndex(statement, "status");
                        int progressTextIndex = CursorColumns.columnIndex(statement, "progressText");
                        int errorMessageIndex = CursorColumns.columnIndex(statement, "errorMessage");
                        int detectedLanguagesIndex = CursorColumns.columnIndex(statement, "detectedLanguages");
                        int engineUsedIndex = CursorColumns.columnIndex(statement, "engineUsed");
                        int courseIndex = CursorColumns.columnIndex(statement, "course");
                        int summaryLanguageIndex = CursorColumns.columnIndex(statement, "summaryLanguage");
                        int hintsIndex = CursorColumns.columnIndex(statement, "hints");
                        int kindIndex = CursorColumns.columnIndex(statement, "kind");
                        int respondentIdIndex = CursorColumns.columnIndex(statement, "respondentId");
                        int guideIndex = CursorColumns.columnIndex(statement, "guide");
                        ArrayList<Lecture> lectures = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getString(idIndex);
                            String title = statement.getString(titleIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long durationMs = statement.getLong(durationMsIndex);
                            String audioPath = statement.getString(audioPathIndex);
                            String status = statement.getString(statusIndex);
                            String progressText = statement.isNull(progressTextIndex) ? null : statement.getString(progressTextIndex);
                            String errorMessage = statement.isNull(errorMessageIndex) ? null : statement.getString(errorMessageIndex);
                            String detectedLanguages = statement.isNull(detectedLanguagesIndex) ? null : statement.getString(detectedLanguagesIndex);
                            String engineUsed = statement.isNull(engineUsedIndex) ? null : statement.getString(engineUsedIndex);
                            String course = statement.isNull(courseIndex) ? null : statement.getString(courseIndex);
                            String summaryLanguage = statement.isNull(summaryLanguageIndex) ? null : statement.getString(summaryLanguageIndex);
                            String hints = statement.isNull(hintsIndex) ? null : statement.getString(hintsIndex);
                            String kind = statement.getString(kindIndex);
                            String respondentId = statement.isNull(respondentIdIndex) ? null : statement.getString(respondentIdIndex);
                            String guide = statement.isNull(guideIndex) ? null : statement.getString(guideIndex);
                            lectures.add(new Lecture(id, title, createdAt, durationMs, audioPath, status, progressText, errorMessage, detectedLanguages, engineUsed, course, summaryLanguage, hints, kind, respondentId, guide));
                        }
                        return lectures;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    Resources resources = (Resources) obj;
                    // Night mode bits of uiMode equal UI_MODE_NIGHT_YES.
                    return (resources.getConfiguration().uiMode & 48) == 32;
                }
                case 24: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // The query has a single column, so each row is read at index 0; DISTINCT
                    // makes each id appear once.
                    DatabaseStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList<String> workSpecIds = new ArrayList<>();
                        while (statement.step()) {
                            workSpecIds.add(statement.getString(0));
                        }
                        return workSpecIds;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    Event event = (Event) obj;
                    return Unit.INSTANCE;
                }
                // Unboxes the float, which throws on null, and returns Unit.
                case 26:
                    ((Float) obj).floatValue();
                    return Unit.INSTANCE;
                // Every integer maps to the same EmptyValue.VALUE.
                case 27:
                    ((Integer) obj).intValue();
                    return EmptyValue.VALUE;
                case 28: {
                    TextInput textInput = (TextInput) obj;
                    String text = textInput.paragraph.text;
                    long range = textInput.range;
                    int rangeDefault = RangeConstants.DEFAULT;
                    // The cursor is the low 32 bits of range; the high bits are not used here.
                    int cursor = (int) (range & 0xffffffffL);
                    int precedingBoundary;
                    // With the cursor at 0 or below there is no text before it, so the case
                    // returns null.
                    if (cursor > 0) {
                        WordBreaker breaker = BreakUtils.breakerOrNull();
                        if (breaker == null) {
                            if (cursor > 0) {
                                precedingBoundary = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                precedingBoundary = -1;
                            }
                        } else {
                            // The breaker is asked for the boundary before cursor - 1; a negative
                            // answer, like a missing breaker, falls back to stepping back one code
                            // point.
                            precedingBoundary = breaker.precedingBoundary(text, cursor - 1);
                            if (precedingBoundary < 0) {
                                if (cursor > 0) {
                                    precedingBoundary = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    precedingBoundary = -1;
                                }
                            }
                        }
                    } else {
                        precedingBoundary = -1;
                    }
                    // Result is RangeDelta(cursor - boundary, 0). With no breaker, text "ab" and
                    // cursor 2, the boundary is 1 and the delta is (1, 0); for a surrogate pair
                    // after "a" with cursor 3, the boundary is 1 and the delta is (2, 0).
                    return precedingBoundary != -1
                            ? new RangeDelta((int) (textInput.range & 0xffffffffL) - precedingBoundary, 0) : null;
                }
                default: {
                    TextInput textInput = (TextInput) obj;
                    String text = textInput.paragraph.text;
                    long range = textInput.range;
                    int rangeDefault = RangeConstants.DEFAULT;
                    // Finds the next boundary from the cursor; -1 gives null, otherwise
                    // RangeDelta(0, next - cursor), so a cursor at 3 with the next boundary at 8
                    // gives (0, 5).
                    int nextBoundary = BreakUtils.nextBoundary(text, (int) (range & 0xffffffffL));
                    return nextBoundary != -1 ? new RangeDelta(0, nextBoundary - (int) (textInput.range & 0xffffffffL)) : null;
                }
            }
        } catch (Throwable error) {
            // Checked and unchecked throwables alike pass through unchanged, without being
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw, and no value is
        // ever returned.
        throw (T) thrown;
    }
}
