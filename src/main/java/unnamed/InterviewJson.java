/*
 * Converts an interview analysis between AudioTrack objects and a JSON tree of Mode nodes. toJson
 * walks each track section into ObjectMode and ArrayMode nodes, writing optional quote, time,
 * speaker and note fields only when they are set. parseInterview goes the other way on free-form
 * answer text: it strips code fences and cuts out the outermost braces, then parses the result
 * with JSON_PARSER. It reads each section leniently, accepting alternate key names, single values
 * in place of arrays and placeholder words, and drops entries with no usable text.
 * parseInterviewOrNull wraps it so that any failure becomes null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class InterviewJson {
    public static final DefaultParser JSON_PARSER = TimeFormatKt.lazy(new DispatchingFunction((byte) 12));

    /**
     * Whole-string, case-insensitive match for placeholder answers such as null, none, n/a,
     * unknown, not stated, their Russian equivalents, a dash or a lone question mark; parseText
     * treats a match as no value.
     */
    public static final TextPattern NULL_LIKE_PATTERN = new TextPattern("^(null|none|n/?a|unknown|not (stated|mentioned|said|specified)|нет данных|не указан[оаы]?|не назван[оаы]?|неизвестн[оаы]?|не упоминал[оа]сь|—|-|\\?)$", PatternOption.IGNORE_CASE);

    /**
     * Accepts m:ss, mm:ss or h:mm:ss with optional square brackets, for example "[1:02:33]" and
     * "5:07", but rejects "5:7" and "1:2:3:4". Each bracket is optional on its own, so "[5:07"
     * also matches.
     */
    public static final TextPattern TIME_PATTERN = new TextPattern("^\\[?(\\d{1,2}:)?\\d{1,2}:\\d{2}\\]?$");

    /**
     * Serializes the sections in a fixed order: summary, respondent, empathy_map, insights, needs,
     * pains, objections, quotes, guide_answers, follow_up, interview_flow. Nested maps are
     * LinkedHashMaps, so their keys keep insertion order.
     */
    public static String toJson(AudioTrack track) {
        // Throws NullPointerException for a null track.
        track.getClass();
        InterviewFlow interviewFlow = track.interviewFlow;
        
        ObjectBuilder objectBuilder = new ObjectBuilder((byte) 4);
        objectBuilder.put(ModeUtils.toPrimitive(track.summary), "summary");
        
        // Writes one key per RespondentField, in ENTRIES order, so a field the track lacks still
        // appears, as JSON null, instead of being dropped.
        Map respondent = new LinkedHashMap();
        EntryList respondentFields = RespondentField.ENTRIES;
        respondentFields.getClass();
        EntryIterator respondentIterator = new EntryIterator(respondentFields, (byte) 0);
        while (respondentIterator.hasNext()) {
            RespondentField respondentField = (RespondentField) respondentIterator.next();
            RespondentValue respondentValue = track.respondent.get(respondentField);
            String key = respondentField.key;
            Mode valueMode;
            if (respondentValue == null) {
                valueMode = NullMode.INSTANCE;
                valueMode.getClass();
            } else {
                // A present value becomes an object holding value, plus quote and time only when
                // they are non-null, for example {"value":"34","time":"02:10"}.
                LinkedHashMap valueFields = new LinkedHashMap();
                JsonMaps.putPrimitive(respondentValue.value, valueFields, "value");
                String quote = respondentValue.quote;
                if (quote != null) {
                    JsonMaps.putPrimitive(quote, valueFields, "quote");
                }
                String time = respondentValue.time;
                if (time != null) {
                    JsonMaps.putPrimitive(time, valueFields, "time");
                }
                valueMode = new ObjectMode(valueFields);
            }
            respondent.put(key, valueMode);
        }
        objectBuilder.put(new ObjectMode(respondent), "respondent");
        
        // One entry per EmpathyKey in ENTRIES order, each list serialized by quoteListToJson.
        Map empathy = new LinkedHashMap();
        EntryList empathyKeys = EmpathyKey.ENTRIES;
        empathyKeys.getClass();
        EntryIterator empathyIterator = new EntryIterator(empathyKeys, (byte) 0);
        while (empathyIterator.hasNext()) {
            EmpathyKey empathyKey = (EmpathyKey) empathyIterator.next();
            String key = empathyKey.key;
            List items = track.empathy.get(empathyKey);
            empathy.put(key, quoteListToJson(items));
        }
        objectBuilder.put(new ObjectMode(empathy), "empathy_map");
        objectBuilder.put(quoteListToJson(track.insights), "insights");
        objectBuilder.put(quoteListToJson(track.needs), "needs");
        objectBuilder.put(quoteListToJson(track.pains), "pains");
        objectBuilder.put(quoteListToJson(track.objections), "objections");

        ArrayList quotes = new ArrayList();
        for (Object item : track.quotes) {
            Quote q = (Quote) item;
            LinkedHashMap quoteFields = new LinkedHashMap();
            JsonMaps.putPrimitive(q.text, quoteFields, "text");
            String time = q.time;
            if (time != null) {
                JsonMaps.putPrimitive(time, quoteFields, "time");
            }
            String speaker = q.speaker;
            if (speaker != null) {
                JsonMaps.putPrimitive(speaker, quoteFields, "speaker");
            }
            quotes.add(new ObjectMode(quoteFields));
        }
        objectBuilder.put(new ArrayMode(quotes), "quotes");
        
        ArrayList guideAnswers = new ArrayList();
        for (Object item : track.guideAnswers) {
            GuideAnswer ga = (GuideAnswer) item;
            LinkedHashMap answerFields = new LinkedHashMap();
            JsonMaps.putPrimitive(ga.question, answerFields, "question");
            JsonMaps.putPrimitive(ga.answer, answerFields, "answer");
            String time = ga.time;
            if (time != null) {
                JsonMaps.putPrimitive(time, answerFields, "time");
            }
            guideAnswers.add(new ObjectMode(answerFields));
        }
        objectBuilder.put(new ArrayMode(guideAnswers), "guide_answers");
        
        ArrayList followUps = new ArrayList();
        for (Object item : track.followUp) {
            PrimitiveMode followUp = ModeUtils.toPrimitive((String) item);
            followUp.getClass();
            followUps.add(followUp);
        }
        objectBuilder.put(new ArrayMode(followUps), "follow_up");
        
        LinkedHashMap interviewFlowMap = new LinkedHashMap();
        ArrayList stages = new ArrayList();
        for (Object item : interviewFlow.stages) {
            Stage st = (Stage) item;
            LinkedHashMap stageFields = new LinkedHashMap();
            JsonMaps.putPrimitive(st.stage.key, stageFields, "stage");
            // present is stored as a LiteralMode built from the boolean, unlike the text fields,
            // which go through putPrimitive.
            LiteralMode presentMode = new LiteralMode(st.present, false);
            stageFields.put("present", presentMode);
            String time = st.time;
            if (time != null) {
                JsonMaps.putPrimitive(time, stageFields, "time");
            }
            String note = st.note;
            if (note != null) {
                JsonMaps.putPrimitive(note, stageFields, "note");
            }
            stages.add(new ObjectMode(stageFields));
        }
        interviewFlowMap.put("stages", new ArrayMode(stages));
        interviewFlowMap.put("issues", quoteListToJson(interviewFlow.issues));
        
        ArrayList tips = new ArrayList();
        for (Object item : interviewFlow.tips) {
            PrimitiveMode tip = ModeUtils.toPrimitive((String) item);
            tip.getClass();
            tips.add(tip);
        }
        interviewFlowMap.put("tips", new ArrayMode(tips));
        objectBuilder.put(new ObjectMode(interviewFlowMap), "interview_flow");
        
        return objectBuilder.build().toString();
    }

    /**
     * Maps each QuoteItem to an object with text and, when non-null, quote and time; an empty list
     * yields an empty array. parseQuoteList reads the same shape back.
     */
    public static ArrayMode quoteListToJson(List list) {
        ArrayList items = new ArrayList();
        for (QuoteItem quoteItem : (List<QuoteItem>) list) {
            LinkedHashMap itemFields = new LinkedHashMap();
            JsonMaps.putPrimitive(quoteItem.text, itemFields, "text");
            String quote = quoteItem.quote;
            if (quote != null) {
                JsonMaps.putPrimitive(quote, itemFields, "quote");
            }
            String time = quoteItem.time;
            if (time != null) {
                JsonMaps.putPrimitive(time, itemFields, "time");
            }
            items.add(new ObjectMode(itemFields));
        }
        return new ArrayMode(items);
    }

    /**
     * Normalizes a node to a list so callers can iterate any shape. An array is returned as is, a
     * missing key or JSON null gives an empty list, and any other single value becomes a
     * one-element list; for example, "needs": "price" is read like ["price"].
     */
    public static List asList(Mode mode) {
        if (mode instanceof ArrayMode) {
            return (List) mode;
        }
        if (mode == null || mode.equals(NullMode.INSTANCE)) {
            return EmptyItems.INSTANCE;
        }
        return IdUtil.singletonList(mode);
    }

    /**
     * Accepts objects with text (or value as a fallback) plus optional quote and time, or bare
     * primitives. Items of any other kind, and items without usable text, are skipped.
     */
    public static ArrayList parseQuoteList(Mode mode) {
        Iterable items = asList(mode);
        ArrayList quoteItems = new ArrayList();
        for (Mode item : (Iterable<Mode>) items) {
            QuoteItem quoteItem = null;
            if (item instanceof ObjectMode) {
                ObjectMode objectMode = (ObjectMode) item;
                String text = parseText((Mode) objectMode.get("text"));
                if (text == null) {
                    text = parseText((Mode) objectMode.get("value"));
                }
                String quote = parseQuote((Mode) objectMode.get("quote"));
                // With no text the quote is promoted to text, so {"quote":"«Too slow»"} yields
                // text "Too slow" and no quote.
                if (text == null) {
                    text = quote;
                    quote = null;
                }
                if (text != null) {
                    // Drops a quote that repeats the text; {"text":"ok","quote":"\"ok\""} keeps
                    // only text "ok", because parseQuote has already stripped the marks.
                    if (quote != null && quote.equals(text)) {
                        quote = null;
                    }
                    quoteItem = new QuoteItem(text, quote, parseTime((Mode) objectMode.get("time")));
                }
            } else if (item instanceof PrimitiveMode) {
                String text = parseText(item);
                if (text != null) {
                    quoteItem = new QuoteItem(text, null, null);
                }
            }
            if (quoteItem != null) {
                quoteItems.add(quoteItem);
            }
        }
        return quoteItems;
    }

    /**
     * Returns null for null input or for any Throwable from parseInterview, including the
     * TextException for text with no JSON object; the FailureResult only marks that failure.
     */
    public static AudioTrack parseInterviewOrNull(String json) {
        if (json == null) {
            return null;
        }
        AudioTrack track = null;
        Object result;
        try {
            result = parseInterview(json);
        } catch (Throwable catchFallback) {
            result = new FailureResult(catchFallback);
        }
        if (!(result instanceof FailureResult)) {
            track = (AudioTrack) result;
        }
        return track;
    }

    /**
     * Returns the trimmed text of a primitive node. It returns null for a missing node, an object
     * or array, JSON null, a blank string, or a placeholder matching NULL_LIKE_PATTERN. For
     * example, "  N/A " gives null and " 34 " gives "34".
     */
    public static String parseText(Mode mode) {
        PrimitiveMode primitive = mode instanceof PrimitiveMode ? (PrimitiveMode) mode : null;
        if (primitive != null) {
            boolean isNull = primitive instanceof NullMode;
            if (!isNull) {
                ModeFormat format = ModeUtils.DEFAULT_FORMAT;
                String s;
                if (isNull) {
                    s = null;
                } else {
                    s = primitive.asString();
                }
                if (s != null) {
                    String trimmed = StringOps.trim(s).toString();
                    if (trimmed != null) {
                        String text = trimmed.length() > 0 ? trimmed : null;
                        if (text != null && !NULL_LIKE_PATTERN.matches(text)) {
                            return text;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps only text shaped like a timestamp and strips its brackets, so "[12:05]" becomes
     * "12:05" while "about 12 minutes" becomes null.
     */
    public static String parseTime(Mode mode) {
        String text = parseText(mode);
        if (text == null || !TIME_PATTERN.matches(text)) {
            return null;
        }
        return StringOps.trimChars(text, '[', ']');
    }

    /**
     * Strips straight double quotes, « », “ ” and spaces from both ends, so "« Too expensive »"
     * gives "Too expensive". Text made only of those characters becomes null.
     */
    public static String parseQuote(Mode mode) {
        String text = parseText(mode);
        if (text == null) {
            return null;
        }
        String stripped = StringOps.trimChars(text, '\"', (char) 171, (char) 187, (char) 8220, (char) 8221, ' ');
        if (stripped == null || stripped.length() <= 0) {
            return null;
        }
        return stripped;
    }

    /**
     * Reads a respondent field either as an object with value plus optional quote and time, or as
     * a bare primitive. An object without a usable value, or an array, yields null.
     */
    public static RespondentValue parseAnnotatedValue(Mode mode) {
        if (mode instanceof ObjectMode) {
            ObjectMode objectMode = (ObjectMode) mode;
            String value = parseText((Mode) objectMode.get("value"));
            if (value != null) {
                return new RespondentValue(value, parseQuote((Mode) objectMode.get("quote")), parseTime((Mode) objectMode.get("time")));
            }
            return null;
        } else if (mode instanceof PrimitiveMode) {
            String value = parseText(mode);
            if (value != null) {
                return new RespondentValue(value, null, null);
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Throws TextException when no braced object is found or when it does not parse to an object.
     * Past that point, a missing section becomes an empty list, null respondent fields or an empty
     * summary.
     */
    public static AudioTrack parseInterview(String str) throws TextException {
        // Throws NullPointerException for null input.
        str.getClass();
        // Strip Markdown code fences before locating the JSON object.
        String cleaned = StringOps.trim(StringOps.removeSuffix(StringOps.removePrefix(StringOps.removePrefix(StringOps.trim(str).toString(), "```json"), "```"), "```")).toString();
        // Keeps the span from the first { to the last }, so any prose around the JSON is ignored.
        // end <= start also rejects a } that comes before every {.
        int start = StringOps.indexOf(cleaned, '{', 0, 6);
        int end = StringOps.lastIndexOf(cleaned, '}', 0, 6);
        if (start < 0 || end <= start) {
            throw new TextException("No JSON object in the answer");
        }
        
        Object root;
        Object parsed;
        // Any parser error is turned into null here, so it surfaces as the Malformed JSON
        // exception below and not as the parser's own type.
        try {
            DefaultParser parser = JSON_PARSER;
            parsed = parser.parse(cleaned.substring(start, end + 1));
        } catch (Throwable catchFallback) {
            parsed = new FailureResult(catchFallback);
        }
        root = parsed instanceof FailureResult ? null : parsed;
        
        if (!(root instanceof ObjectMode)) {
            throw new TextException("Malformed JSON");
        }
        ObjectMode rootObject = (ObjectMode) root;
        Object respondentObj = rootObject.get("respondent");
        // profile is read only when respondent is absent. A respondent value that is not an object
        // does not fall back; it leaves every respondent field null.
        if (respondentObj == null) respondentObj = rootObject.get("profile");
        ObjectMode respondentObject = respondentObj instanceof ObjectMode ? (ObjectMode) respondentObj : null;
        
        Object empathyObj = rootObject.get("empathy_map");
        if (empathyObj == null) empathyObj = rootObject.get("empathy");
        ObjectMode empathyObject = empathyObj instanceof ObjectMode ? (ObjectMode) empathyObj : null;
        
        Object flowObj = rootObject.get("interview_flow");
        ObjectMode flowObject = flowObj instanceof ObjectMode ? (ObjectMode) flowObj : null;
        
        Object summary = parseText((Mode) rootObject.get("summary"));
        // A missing or placeholder summary becomes "" instead of null.
        String summaryStr = summary == null ? "" : (String) summary;
        
        // With no respondent object, every one of these fields is null.
        Respondent respondent = new Respondent(parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("name") : null), parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("age") : null), parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("gender") : null), parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("city") : null), parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("occupation") : null), parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("position") : null), parseAnnotatedValue(respondentObject != null ? (Mode) respondentObject.get("experience") : null));
        
        EntryList entries = EmpathyKey.ENTRIES;
        int capacity;
        // Presizes the map from the EmpathyKey count, with a floor of 16.
        LinkedHashMap quotesByKey = new LinkedHashMap((capacity = CursorColumns.capacityFor(IdUtil.sizeOrDefault(entries, 10))) < 16 ? 16 : capacity);
        EntryIterator entryIterator = new EntryIterator(entries, (byte) 0);
        while (entryIterator.hasNext()) {
            Object next = entryIterator.next();
            // Every key is parsed here; the loop below keeps only non-empty lists, so Empathy
            // holds just the keys with at least one item.
            quotesByKey.put(next, parseQuoteList(empathyObject != null ? (Mode) empathyObject.get(((EmpathyKey) next).key) : null));
        }
        
        LinkedHashMap destination = new LinkedHashMap();
        for (Object entry : quotesByKey.entrySet()) {
            if (!((List) ((Map.Entry) entry).getValue()).isEmpty()) {
                destination.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        
        Empathy empathy = new Empathy(destination);
        ArrayList insights = parseQuoteList((Mode) rootObject.get("insights"));
        Mode needsMode = (Mode) rootObject.get("needs");
        // jobs is read only when needs is absent.
        if (needsMode == null) needsMode = (Mode) rootObject.get("jobs");
        ArrayList needs = parseQuoteList(needsMode);
        ArrayList pains = parseQuoteList((Mode) rootObject.get("pains"));
        ArrayList objections = parseQuoteList((Mode) rootObject.get("objections"));
        
        Iterable quoteItems = asList((Mode) rootObject.get("quotes"));
        ArrayList quotes = new ArrayList();
        // Quote text goes through parseQuote, so surrounding quotation marks are stripped. Text
        // falls back to the quote key, speaker is plain text, and items with no usable text are
        // dropped.
        for (Object quote : quoteItems) {
            Quote parsedQuote = null;
            if (quote instanceof ObjectMode) {
                ObjectMode quoteObject = (ObjectMode) quote;
                String quoteText = parseQuote((Mode) quoteObject.get("text"));
                if (quoteText == null) {
                    quoteText = parseQuote((Mode) quoteObject.get("quote"));
                }
                if (quoteText != null) {
                    parsedQuote = new Quote(quoteText, parseTime((Mode) quoteObject.get("time")), parseText((Mode) quoteObject.get("speaker")));
                }
            } else if (quote instanceof PrimitiveMode) {
                String plainQuote = parseQuote((Mode) quote);
                if (plainQuote != null) {
                    parsedQuote = new Quote(plainQuote, null, null);
                }
            }
            if (parsedQuote != null) {
                quotes.add(parsedQuote);
            }
        }
        
        Iterable answerItems = asList((Mode) rootObject.get("guide_answers"));
        ArrayList guideAnswers = new ArrayList();
        for (Object answerItem : answerItems) {
            ObjectMode answerObject = answerItem instanceof ObjectMode ? (ObjectMode) answerItem : null;
            GuideAnswer guideAnswer = null;
            if (answerObject != null) {
                String question = parseText((Mode) answerObject.get("question"));
                if (question != null) {
                    String answerText = parseText((Mode) answerObject.get("answer"));
                    // A guide answer requires a question; a missing answer is stored as "", and
                    // items that are not objects are skipped.
                    guideAnswer = new GuideAnswer(question, answerText == null ? "" : answerText, parseTime((Mode) answerObject.get("time")));
                }
            }
            if (guideAnswer != null) {
                guideAnswers.add(guideAnswer);
            }
        }
        
        Mode followUpMode = (Mode) rootObject.get("follow_up");
        // follow_ups is read only when follow_up is absent; each item may be a string or an object
        // with a text field.
        if (followUpMode == null) followUpMode = (Mode) rootObject.get("follow_ups");
        Iterable<Mode> followUpItems = asList(followUpMode);
        ArrayList followUps = new ArrayList();
        for (Mode followUpItem : followUpItems) {
            // parseText returns null for an object node, which sends object items to the
            // text-field fallback below.
            String followUp = parseText(followUpItem);
            if (followUp == null) {
                ObjectMode followUpObject = followUpItem instanceof ObjectMode ? (ObjectMode) followUpItem : null;
                followUp = parseText(followUpObject != null ? (Mode) followUpObject.get("text") : null);
            }
            if (followUp != null) {
                followUps.add(followUp);
            }
        }
        
        Iterable stageItems = asList(flowObject != null ? (Mode) flowObject.get("stages") : null);
        ArrayList stages = new ArrayList();
        for (Object stageItem : stageItems) {
            ObjectMode stageObject = stageItem instanceof ObjectMode ? (ObjectMode) stageItem : null;
            Stage stage = null;
            if (stageObject != null) {
                String stageName = parseText((Mode) stageObject.get("stage"));
                if (stageName != null) {
                    // Lowering with Locale.ROOT avoids locale-specific case rules. The name must
                    // then equal a StageType key exactly, or the stage is dropped.
                    String lowerCase = stageName.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    Iterator st = StageType.ENTRIES.iterator();
                    StageType stageType = null;
                    while (true) {
                        if (!st.hasNext()) {
                            break;
                        }
                        Object next2 = st.next();
                        if (((StageType) next2).key.equals(lowerCase)) {
                            stageType = (StageType) next2;
                            break;
                        }
                    }
                    if (stageType != null) {
                        Object presentObj = stageObject.get("present");
                        PrimitiveMode presentMode = presentObj instanceof PrimitiveMode ? (PrimitiveMode) presentObj : null;
                        boolean present = false;
                        if (presentMode != null) {
                            // A missing key or a non-primitive value gives false. Otherwise
                            // ModeUtils.toBoolean decides, and when it returns null, only the
                            // exact string "true" counts.
                            Boolean bool = ModeUtils.toBoolean(presentMode);
                            present = bool != null ? bool.booleanValue() : ValueChecks.areEqual(presentMode instanceof NullMode ? null : presentMode.asString(), "true");
                        }
                        stage = new Stage(stageType, present, parseTime((Mode) stageObject.get("time")), parseText((Mode) stageObject.get("note")));
                    }
                }
            }
            if (stage != null) {
                stages.add(stage);
            }
        }
        
        // Keeps the first stage of each StageType and drops later repeats, preserving order;
        // stages of types A, B, A become A, B.
        HashSet seenStages = new HashSet();
        ArrayList uniqueStages = new ArrayList();
        for (Object stageEntry : stages) {
            if (seenStages.add(((Stage) stageEntry).stage)) {
                uniqueStages.add(stageEntry);
            }
        }
        
        ArrayList issues = parseQuoteList(flowObject != null ? (Mode) flowObject.get("issues") : null);
        // Tips use the same string-or-text-object rule as follow-ups.
        Iterable tipItems = asList(flowObject != null ? (Mode) flowObject.get("tips") : null);
        ArrayList tips = new ArrayList();
        for (Object tipItem : tipItems) {
            String tip = parseText((Mode) tipItem);
            if (tip == null) {
                ObjectMode tipObject = tipItem instanceof ObjectMode ? (ObjectMode) tipItem : null;
                tip = parseText(tipObject != null ? (Mode) tipObject.get("text") : null);
            }
            if (tip != null) {
                tips.add(tip);
            }
        }
        
        InterviewFlow interviewFlow = new InterviewFlow(uniqueStages, issues, tips);
        return new AudioTrack(summaryStr, respondent, empathy, insights, needs, pains, objections, quotes, guideAnswers, followUps, interviewFlow);
    }
}
