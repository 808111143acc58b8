/*
 * Runs one of two suspend tasks, chosen by caseIndex, which the constructor used fixes. With
 * caseIndex 0 it compares each extracted profile field with the respondent's stored value and
 * returns suggestions for values that are new or differ. With caseIndex 1 it keeps the interview
 * rows whose parentId matches the stored RecordKey and returns them as wrapped summaries, or null
 * when none match. Each invoke call builds a fresh instance holding that call's arguments in
 * records and context, then runs invokeSuspend on it, so the receiving instance itself is never
 * changed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class FieldErrorMapper extends SuspendLambda implements ComposableContent {
    /**
     * Picks the task: 0 from the arity constructor, 1 from the RecordKey constructor; invoke and
     * invokeSuspend both switch on it.
     */
    public final byte caseIndex;
    /**
     * Holds the ProfileExtraction for task 0 or the row list for task 1; invoke sets it on the new
     * instance before invokeSuspend reads it.
     */
    public Object records;
    /**
     * Holds the RespondentModel for task 0 or the RecordKey for task 1, which invoke carries over
     * into each new instance.
     */
    public Object context;

    /**
     * Builds the row-filtering task; arity 3 matches the three arguments invoke takes.
     */
    public FieldErrorMapper(RecordKey key, Continuation completion) {
        super(3, completion);
        this.caseIndex = 1;
        this.context = key;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    ProfileExtraction extraction = (ProfileExtraction) first;
                    RespondentModel state = (RespondentModel) second;
                    Continuation completion = (Continuation) continuation;
                    // Task 0 stores the extraction and state on a new instance, so separate
                    // invocations never share records or context.
                    FieldErrorMapper mapper = new FieldErrorMapper(3, completion);
                    mapper.records = extraction;
                    mapper.context = state;
                    return ((FieldErrorMapper)mapper).invokeSuspend(unit);
                }
            default:
                {
                    List list = (List) first;
                    RespondentModel state = (RespondentModel) second;
                    Continuation completion = (Continuation) continuation;
                    // Task 1 passes this.context along so the new instance filters by the same
                    // key; the second argument is not read.
                    FieldErrorMapper mapper = new FieldErrorMapper((RecordKey) this.context, completion);
                    mapper.records = list;
                    return ((FieldErrorMapper)mapper).invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        int i = 0;
        switch (caseIndex) {
            case 0:
                {
                    ProfileExtraction extraction = (ProfileExtraction) this.records;
                    RespondentModel state = (RespondentModel) this.context;
                    // Rethrows a failure carried in result before any work begins.
                    ResultUtils.throwOnFailure(result);
                    if (extraction == null) {
                        // Without an extraction there is nothing to suggest, so an empty list
                        // comes back.
                        return EmptyList.INSTANCE;
                    } else {
                        FieldMap fields = extraction.fields;
                        ArrayList list = new ArrayList<>();
                        // Walks fields in entries order, so suggestions keep that order whatever
                        // order the map holds them in.
                        for (ProfileField field : (Iterable<ProfileField>) ProfileField.entries) {
                            FieldValue value = fields.get(field);
                            FieldSuggestion suggestion;
                            if (value != null) {
                                String suggested = StringsKt.trim(value.text).toString();
                                // A value of only whitespace trims to empty and counts as missing,
                                // so no suggestion is made for it.
                                if (suggested.length() <= 0) {
                                    suggested = null;
                                }
                                if (suggested != null) {
                                    String current;
                                    if (state != null) {
                                        // Ordinals 0 to 6 map one to one onto the respondent's
                                        // seven stored values; a field added to entries needs its
                                        // own case here.
                                        switch (field.ordinal()) {
                                            case 0:
                                                current = state.firstValue;
                                                break;
                                            case 1:
                                                current = state.secondValue;
                                                break;
                                            case 2:
                                                current = state.thirdValue;
                                                break;
                                            case 3:
                                                current = state.fourthValue;
                                                break;
                                            case 4:
                                                current = state.fifthValue;
                                                break;
                                            case 5:
                                                current = state.sixthValue;
                                                break;
                                            case 6:
                                                current = state.seventhValue;
                                                break;
                                            default:
                                                // An unknown ordinal makes the whole call return
                                                // null rather than a partial list.
                                                Logger.noWhenBranchMatched();
                                                return null;
                                        }
                                        // A blank stored value counts as absent, so the suggestion
                                        // is marked as a fill-in rather than a change.
                                        if (current == null || StringsKt.isBlank(current)) {
                                            current = null;
                                        }
                                    } else {
                                        current = null;
                                    }
                                    // Only values that differ from the stored one (ignoring case) are suggested.
                                    if (current == null || !StringMatch.equalsText(StringsKt.trim(current).toString(), StringsKt.trim(suggested).toString(), true)) {
                                        String quote = value.quote;
                                        // The quote is wrapped in guillemets; a null quote becomes
                                        // null and is dropped by the filter below.
                                        String quoted = quote != null ? StringConcat.concat("«", quote, "»") : null;
                                        String source = value.source;
                                        // Worked case: quote "hello" and source "p. 3" give the
                                        // evidence «hello» [p. 3]; with only a source it is just
                                        // [p. 3].
                                        String details = CollectionsKt.joinToString(ArrayUtil.filterNotNull(new String[]{quoted, source != null ? StringConcat.concat("[", source, "]") : null}),
                                                " ", null, null, null, 62);
                                        // With both quote and source null the joined text is
                                        // empty, so evidence becomes null instead of an empty
                                        // string.
                                        String evidence = details.length() == 0 ? null : details;
                                        // The last flag is true only when the respondent had no
                                        // usable stored value for this field.
                                        suggestion = new FieldSuggestion(field, current, suggested, evidence, current == null);
                                    } else {
                                        suggestion = null;
                                    }
                                } else {
                                    suggestion = null;
                                }
                            } else {
                                suggestion = null;
                            }
                            if (suggestion != null) {
                                list.add(suggestion);
                            }
                        }
                        return list;
                    }
                }
            default:
                {
                    Iterable records = (List) this.records;
                    ResultUtils.throwOnFailure(result);
                    RecordKey context = (RecordKey) this.context;
                    ArrayList list = new ArrayList<>();
                    // Example: with key parentId "a" and rows with parentId a, b, a, the first and
                    // third rows are kept in that order.
                    for (Object item : records) {
                        Object row;
                        Object match = row = item;
                        // The comparison is null-safe, so a null parentId on a row matches a null
                        // parentId on the key.
                        if (Intrinsics.areEqual(((InterviewRow) row).parentId, context.parentId)) {
                            list.add(match);
                        }
                    }
                    if (!list.isEmpty()) {
                        // The summary list is sized to the number of matching rows.
                        ArrayList summaries = new ArrayList<>(IdUtil.collectionSizeOrDefault(list, 10));
                        int size = list.size();
                        while (i < size) {
                            Object item = list.get(i);
                            i++;
                            InterviewRow interviewRow = (InterviewRow) item;
                            // Each summary takes the row's label and value; its third argument is
                            // always null here.
                            summaries.add(new InterviewSummary(interviewRow.label, interviewRow.value, null));
                        }
                        return ComposeDefaults.wrap(summaries);
                    }
                    // No matching rows gives null rather than an empty wrapped list.
                    return null;
                }
        }
    }

    /**
     * Builds the field-suggestion task; invoke calls it with arity 3.
     */
    public FieldErrorMapper(int arity, Continuation completion) {
        super(arity, completion);
        this.caseIndex = 0;
    }
}
