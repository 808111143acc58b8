/*
 * A single DatabaseAction whose behaviour is fixed by a kind byte chosen at construction, and
 * apply switches on it. Depending on kind it resolves a lazy node, edits JSON settings builders,
 * broadcasts to global listeners, or tests one character for a date-time separator or digit. Other
 * kinds run an interview-analysis query, read one property of a segment, option or audio request,
 * describe JSON element types, or format a map entry. Every throwable raised in a branch leaves
 * apply through rethrow unchanged, so checked exceptions from the database branch need no
 * declaration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class DispatchingFunction implements DatabaseAction {
    /**
     * Kinds 0 to 28 have their own branch; every other value, including 29, runs the default
     * branch.
     */
    public final byte kind;

    /**
     * Both arguments are ignored; kind 29 has no case of its own, so apply treats its input as a
     * LayoutEvent and returns Unit.
     */
    public DispatchingFunction(int i, SourceSpec sourceSpec) {
        this.kind = (byte) 29;
    }

    @Override
    public final Object apply(Object obj) {
        // The whole switch sits inside the try so an exception from any branch, checked or not,
        // goes through rethrow.
        try {
            byte b = this.kind;
            // z starts true for the digit test in case 10; z2 starts false for the
            // single-character tests, which set it only on a match.
            boolean z = true;
            boolean z2 = false;
            switch (b) {
                case 0:
                    return ((LazyNode) obj).resolve();
                case 1:
                    JsonSettingsBuilder settingsBuilder = (JsonSettingsBuilder) obj;
                    // getClass() serves only as a null check: a null input throws
                    // NullPointerException before the builder is changed.
                    settingsBuilder.getClass();
                    // Case 1 turns off encodeDefaults on the settings builder being configured.
                    settingsBuilder.encodeDefaults = false;
                    return Unit.INSTANCE;
                case 2:
                    // The loop runs while holding GlobalObservers.LOCK, and each listener receives
                    // the same input in list order.
                    synchronized (GlobalObservers.LOCK) {
                        List list = GlobalObservers.listeners;
                        int size = list.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ((DatabaseAction) list.get(i2)).apply(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    ((ChangeEvent) obj).getClass();
                    // Case 3 answers TRUE for any non-null ChangeEvent.
                    return Boolean.TRUE;
                case 4:
                    // Case 4 passes the callback and zero to WorkSpecColumns.update and returns
                    // Unit.
                    WorkSpecColumns.update((ResultCallback) obj, 0);
                    return Unit.INSTANCE;
                case 5:
                    // Cases 5 and 6 are identical: true only for '-'.
                    if (((Character) obj).charValue() == '-') {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                case 6:
                    if (((Character) obj).charValue() == '-') {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                case 7:
                    char cCharValue = ((Character) obj).charValue();
                    // Case 7 accepts 'T' in either case, so 't' also matches.
                    if (cCharValue == 'T' || cCharValue == 't') {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                case 8:
                    // Cases 8 and 9 are identical: true only for ':'.
                    if (((Character) obj).charValue() == ':') {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                case 9:
                    if (((Character) obj).charValue() == ':') {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                case 10:
                    char cCharValue2 = ((Character) obj).charValue();
                    // ':' is the character right after '9', so this keeps '0' through '9'. For
                    // example, '5' gives true, while '/' and ':' give false.
                    if ('0' > cCharValue2 || cCharValue2 >= ':') {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 11:
                    DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                    databaseConnection.getClass();
                    // Joins each analysis to its lecture, keeps only lectures whose kind is
                    // INTERVIEW, and orders rows by the lecture's createdAt.
                    DatabaseStatement statement = databaseConnection.prepare("\n        SELECT a.*, l.title AS title, l.respondentId AS respondentId, l.course AS course\n        FROM interview_analyses a JOIN lectures l ON l.id = a.lectureId\n        WHERE l.kind = 'INTERVIEW' ORDER BY l.createdAt\n        ");
                    try {
                        // Column indices are looked up once, before the first step, and reused for
                        // every row.
                        int lectureIdIndex = CursorColumns.getColumnIndex(statement, "lectureId");
                        int jsonIndex = CursorColumns.getColumnIndex(statement, "json");
                        int languageIndex = CursorColumns.getColumnIndex(statement, "language");
                        int modelIndex = CursorColumns.getColumnIndex(statement, "model");
                        int createdAtIndex = CursorColumns.getColumnIndex(statement, "createdAt");
                        int titleIndex = CursorColumns.getColumnIndex(statement, "title");
                        int respondentIdIndex = CursorColumns.getColumnIndex(statement, "respondentId");
                        int courseIndex = CursorColumns.getColumnIndex(statement, "course");
                        ArrayList arrayList = new ArrayList();
                        // step advances one row at a time and returns false after the last, so an
                        // empty result yields an empty list.
                        while (statement.step()) {
                            String title = statement.getText(titleIndex);
                            // respondentId and course may be SQL NULL and become Java null; the
                            // other columns are read without a null check.
                            String respondentId = statement.isNull(respondentIdIndex) ? null : statement.getText(respondentIdIndex);
                            String course = statement.isNull(courseIndex) ? null : statement.getText(courseIndex);
                            arrayList.add(new InterviewAnalysisWithLecture(new InterviewAnalysisEntity(statement.getText(lectureIdIndex), statement.getText(jsonIndex), statement.getText(languageIndex), statement.getText(modelIndex), statement.getLong(createdAtIndex)), title, respondentId, course));
                        }
                        // The statement is closed on the normal path here and on the error path in
                        // the catch, which then rethrows the same throwable.
                        statement.close();
                        return arrayList;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 12:
                    JsonSettingsBuilder settingsBuilder2 = (JsonSettingsBuilder) obj;
                    settingsBuilder2.getClass();
                    // Case 12 turns on both ignoreUnknownKeys and isLenient on the builder.
                    settingsBuilder2.ignoreUnknownKeys = true;
                    settingsBuilder2.isLenient = true;
                    return Unit.INSTANCE;
                case 13:
                    TranscriptSegment segment = (TranscriptSegment) obj;
                    segment.getClass();
                    // Cases 13 and 14 are identical: each returns StringOps.withPrefix applied to
                    // the segment id and "seg-".
                    return StringOps.withPrefix(segment.id, "seg-");
                case 14:
                    TranscriptSegment segment2 = (TranscriptSegment) obj;
                    segment2.getClass();
                    return StringOps.withPrefix(segment2.id, "seg-");
                case 15:
                    NamedOption namedOption = (NamedOption) obj;
                    namedOption.getClass();
                    // Cases 15 to 23 each null-check the input and return one property of it.
                    return namedOption.value;
                case 16:
                    IndexedEntry indexedEntry = (IndexedEntry) obj;
                    indexedEntry.getClass();
                    // Cases 16 and 17 read through the entry's item, which must be an AudioRequest
                    // or the cast throws.
                    return ((AudioRequest) indexedEntry.item).label;
                case 17:
                    IndexedEntry indexedEntry2 = (IndexedEntry) obj;
                    indexedEntry2.getClass();
                    return ((AudioRequest) indexedEntry2.item).sortKey;
                case 18:
                    AudioRequest audioRequest = (AudioRequest) obj;
                    audioRequest.getClass();
                    return audioRequest.label;
                case 19:
                    AudioRequest audioRequest2 = (AudioRequest) obj;
                    audioRequest2.getClass();
                    return audioRequest2.sortKey;
                case 20:
                    AudioRequest audioRequest3 = (AudioRequest) obj;
                    audioRequest3.getClass();
                    return audioRequest3.id;
                case 21:
                    TranscriptSegment segment3 = (TranscriptSegment) obj;
                    segment3.getClass();
                    return segment3.speaker;
                case 22:
                    TranscriptSegment segment4 = (TranscriptSegment) obj;
                    segment4.getClass();
                    return segment4.id;
                case 23:
                    EntryHolder entryHolder = (EntryHolder) obj;
                    entryHolder.getClass();
                    return entryHolder.entry.key;
                case 24:
                    ClassDescriptorBuilder descriptorBuilder = (ClassDescriptorBuilder) obj;
                    descriptorBuilder.getClass();
                    // Case 24 registers five named elements in this order, each wrapped in a
                    // LazyDescriptor around a NodeFactory built with byte codes 16 to 20.
                    ClassDescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new LazyDescriptor(new NodeFactory((byte) 16)));
                    ClassDescriptorBuilder.element(descriptorBuilder, "JsonNull", new LazyDescriptor(new NodeFactory((byte) 17)));
                    ClassDescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new LazyDescriptor(new NodeFactory((byte) 18)));
                    ClassDescriptorBuilder.element(descriptorBuilder, "JsonObject", new LazyDescriptor(new NodeFactory((byte) 19)));
                    ClassDescriptorBuilder.element(descriptorBuilder, "JsonArray", new LazyDescriptor(new NodeFactory((byte) 20)));
                    return Unit.INSTANCE;
                case 25:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String str = (String) entry.getKey();
                    JsonValue jsonValue = (JsonValue) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // Case 25 writes the key through JsonQuoting.appendQuoted, then ':', then the
                    // string form of the JsonValue.
                    JsonQuoting.appendQuoted(sb, str);
                    sb.append(':');
                    sb.append(jsonValue);
                    return sb.toString();
                case 26:
                    ((Integer) obj).getClass();
                    return null;
                case 27:
                    ViewEvent viewEvent = (ViewEvent) obj;
                    // Case 27 ignores the event and returns Unit.
                    return Unit.INSTANCE;
                case 28:
                    List list2 = (List) obj;
                    // Case 28 reads only the first two elements, converted with intValue. A list
                    // shorter than two throws IndexOutOfBoundsException, and a Double such as 2.7
                    // becomes 2.
                    return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
                default:
                    // The default branch covers kind 29 and any other value outside 0 to 28.
                    LayoutEvent layoutEvent = (LayoutEvent) obj;
                    return Unit.INSTANCE;
            }
        } catch (Throwable th2) {
            // rethrow never returns; the throw here only completes the catch block's flow.
            throw rethrow(th2);
        }
    }

    public DispatchingFunction(int i) {
        // The argument is ignored; kind 0 makes apply resolve a LazyNode.
        this.kind = (byte) 0;
    }

    public DispatchingFunction(byte b) {
        // The byte is used as given, and values outside 0 to 28 fall to the default branch.
        this.kind = b;
    }

    public DispatchingFunction(ScreenState screenState) {
        // The screen state is ignored; kind 3 makes apply return TRUE for any non-null
        // ChangeEvent.
        this.kind = (byte) 3;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked at runtime, so th propagates with its own type.
        throw (T) th;
    }
}
