/*
 * The parser is a single mapper whose kind byte, fixed at construction, picks one of three
 * conversions in invoke, each using the codec held by the shared ParserContext. The transcript
 * conversion runs in fixed passes: it collects speakers into an id-keyed map, builds segments that
 * look up speaker names in that map, turns the map's values into the speaker list, and then reads
 * languages. Every exception raised inside invoke is rethrown unchanged through sneakyThrow, so
 * checked exceptions can leave a method that does not declare them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Converts JSON text by {@code kind}: 0 decodes it through {@link AppUtils#signIn},
 * 1 reads the "markdown" field, anything else builds a {@link Transcript}.
 * Missing or unreadable content throws {@link AuthException} with {@link ErrorCode#PARSE}.
 */
public final class TranscriptParser implements Mapper {
    /**
     * Chooses the branch in invoke: 0 for sign-in decoding, 1 for markdown extraction, and any
     * other value for transcript building.
     */
    public final byte kind;
    /**
     * Supplies the JSON codec that every branch reads from.
     */
    public final ParserContext source;

    public TranscriptParser(ParserContext source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte kind = this.kind;
            String result = null;
            ParserContext source = this.source;
            // The input is cast to String in every branch, so a non-String input fails with
            // ClassCastException.
            switch (kind) {
                case 0:
                    {
                        String path = (String) input;
                        return AppUtils.signIn(source.codec, path);
                    }
                case 1:
                    {
                        String text = (String) input;
                        JsonCodec codec = source.codec;
                        Object parsed;
                        try {
                            // A parse failure, or a root that asObject cannot treat as an object,
                            // is caught just below and turned into a ResultFailure rather than
                            // thrown.
                            JsonElement markdown = (JsonElement) JsonElements.asObject(codec.parseElement(text)).get("markdown");
                            if (markdown != null) {
                                JsonPrimitive primitive = JsonElements.asPrimitive(markdown);
                                // A JSON null counts the same as a missing field.
                                if (!(primitive instanceof JsonNull)) {
                                    parsed = primitive.getContent();
                                } else {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        // A failed parse and a missing or null field both end here as null, and
                        // all of them lead to the same PARSE error below.
                        String markdownText = (String) (parsed instanceof ResultFailure ? null : parsed);
                        if (markdownText != null) {
                            // Whitespace-only markdown is also rejected, so only non-blank text is
                            // ever returned.
                            if (!TextUtils.isBlank(markdownText)) {
                                result = markdownText;
                            }
                            if (result != null) {
                                return result;
                            }
                        }
                        throw new AuthException(ErrorCode.PARSE, "bulkanotes:OTHER", null, null, null, 28);
                    }
                default:
                    {
                        String text = (String) input;
                        JsonCodec codec = source.codec;
                        Object parsed;
                        try {
                            // Only a failure to get a root object aborts the whole parse; every
                            // missing or malformed field after this falls back to a default.
                            parsed = JsonElements.asObject(codec.parseElement(text));
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        JsonObject root = (JsonObject) (parsed instanceof ResultFailure ? null : parsed);
                        if (root == null) {
                            throw new AuthException(ErrorCode.PARSE, "bulkanotes:OTHER", null, null, null, 28);
                        }
                        Object speakersValue = root.get("speakers");
                        Iterable speakersArray;
                        // A missing or non-array "speakers" value is treated as an empty list
                        // rather than an error.
                        if (speakersValue instanceof JsonArray) {
                            speakersArray = (JsonArray) speakersValue;
                        } else {
                            speakersArray = null;
                        }
                        Iterable empty = EmptyList.INSTANCE;
                        Iterable speakerElements = speakersArray == null ? empty : speakersArray;
                        ArrayList speakerObjects = new ArrayList<>();
                        for (JsonElement element : (Iterable<JsonElement>) speakerElements) {
                            JsonObject speakerObject;
                            // Array entries that are not objects are skipped silently.
                            if (element instanceof JsonObject) {
                                speakerObject = (JsonObject) element;
                            } else {
                                speakerObject = null;
                            }
                            if (speakerObject != null) {
                                speakerObjects.add(speakerObject);
                            }
                        }
                        // The map is sized from the number of speaker objects, with a floor of 16
                        // buckets.
                        int capacity = MapSizing.capacity(CollectionSizing.sizeOrDefault(speakerObjects, 10));
                        if (capacity < 16) capacity = 16;
                        // speaker id -> (label, display name)
                        LinkedHashMap speakers = new LinkedHashMap<>(capacity);
                        int speakerCount = speakerObjects.size();
                        // This counter is only used later, in the language-filtering loop.
                        int languageIndex = 0;
                        int speakerIndex = 0;
                        while (true) {
                            // The id is reset on every pass, so a speaker with no id or a null id
                            // is stored under the empty-string key.
                            String id = "";
                            if (speakerIndex >= speakerCount) {
                                break;
                            }
                            Object item = speakerObjects.get(speakerIndex);
                            speakerIndex++;
                            JsonObject speakerObject = (JsonObject) item;
                            JsonElement idElement = (JsonElement) speakerObject.get("id");
                            JsonPrimitive idPrimitive;
                            String idText;
                            if (idElement != null && !((idPrimitive = JsonElements.asPrimitive(idElement)) instanceof JsonNull)) {
                                idText = idPrimitive.getContent();
                            } else {
                                idText = null;
                            }
                            if (idText != null) {
                                id = idText;
                            }
                            JsonElement labelElement = (JsonElement) speakerObject.get("label");
                            String label;
                            // The labeled block lets a usable non-blank label skip the fallback
                            // code below.
                            labelFound: {
                                if (labelElement != null) {
                                    JsonPrimitive labelPrimitive = JsonElements.asPrimitive(labelElement);
                                    if (labelPrimitive instanceof JsonNull) {
                                        label = null;
                                    } else {
                                        label = labelPrimitive.getContent();
                                    }
                                    if (label != null) {
                                        if (TextUtils.isBlank(label)) {
                                            label = null;
                                        }
                                        if (label != null) {
                                            break labelFound;
                                        }
                                    }
                                }
                                // no usable label: fall back to the part of the id after ':'
                                label = TextUtils.afterDelimiter(id, ':', id);
                                // When the part after the delimiter is blank, the whole id is used
                                // as the label instead.
                                if (TextUtils.isBlank(label)) {
                                    label = id;
                                }
                            }
                            JsonElement displayNameElement = (JsonElement) speakerObject.get("displayName");
                            JsonPrimitive displayNamePrimitive;
                            String displayName;
                            if (displayNameElement != null && !((displayNamePrimitive = JsonElements.asPrimitive(displayNameElement)) instanceof JsonNull)) {
                                displayName = displayNamePrimitive.getContent();
                            } else {
                                displayName = null;
                            }
                            // A repeated id replaces the earlier value, but LinkedHashMap keeps
                            // that key at its first position. Because of this, duplicates collapse
                            // into one speaker placed where the first one appeared.
                            speakers.put(id, new ValuePair(label, displayName));
                        }
                        Object segmentsValue = root.get("segments");
                        Iterable segmentsArray;
                        // Segments get the same handling as speakers: a missing or non-array value
                        // gives no segments, and entries that are not objects are dropped.
                        if (segmentsValue instanceof JsonArray) {
                            segmentsArray = (JsonArray) segmentsValue;
                        } else {
                            segmentsArray = null;
                        }
                        Iterable segmentElements = segmentsArray == null ? empty : segmentsArray;
                        ArrayList segmentObjects = new ArrayList<>();
                        for (JsonElement element : (Iterable<JsonElement>) segmentElements) {
                            JsonObject segmentObject;
                            if (element instanceof JsonObject) {
                                segmentObject = (JsonObject) element;
                            } else {
                                segmentObject = null;
                            }
                            if (segmentObject != null) {
                                segmentObjects.add(segmentObject);
                            }
                        }
                        ArrayList transcriptSegments = new ArrayList<>();
                        int segmentCount = segmentObjects.size();
                        int segmentIndex = 0;
                        while (segmentIndex < segmentCount) {
                            Object item = segmentObjects.get(segmentIndex);
                            segmentIndex++;
                            JsonObject segmentObject = (JsonObject) item;
                            JsonElement textElement = (JsonElement) segmentObject.get("text");
                            String segmentText;
                            if (textElement != null) {
                                JsonPrimitive textPrimitive = JsonElements.asPrimitive(textElement);
                                String rawText;
                                if (textPrimitive instanceof JsonNull) {
                                    rawText = null;
                                } else {
                                    rawText = textPrimitive.getContent();
                                }
                                if (rawText != null) {
                                    // The text is trimmed before the emptiness check, so
                                    // whitespace-only text counts as empty.
                                    segmentText = TextUtils.trim(rawText).toString();
                                } else {
                                    segmentText = null;
                                }
                            } else {
                                segmentText = null;
                            }
                            if (segmentText == null) {
                                segmentText = "";
                            }
                            TranscriptSegment segment;
                            // Segments whose text is empty after trimming are dropped and never
                            // reach the result.
                            if (segmentText.length() == 0) {
                                segment = null;
                            } else {
                                JsonElement speakerIdElement = (JsonElement) segmentObject.get("speakerId");
                                String speakerId;
                                if (speakerIdElement != null) {
                                    JsonPrimitive speakerIdPrimitive = JsonElements.asPrimitive(speakerIdElement);
                                    if (speakerIdPrimitive instanceof JsonNull) {
                                        speakerId = null;
                                    } else {
                                        speakerId = speakerIdPrimitive.getContent();
                                    }
                                    // A blank speaker id is treated as absent, and the segment
                                    // then has no speaker name.
                                    if (speakerId == null || TextUtils.isBlank(speakerId)) {
                                        speakerId = null;
                                    }
                                } else {
                                    speakerId = null;
                                }
                                JsonElement startElement = (JsonElement) segmentObject.get("startMs");
                                // endMs defaults to 0 when the field is missing or unreadable, the
                                // same as startMs.
                                long endMs = 0L;
                                long startMs;
                                if (startElement != null) {
                                    JsonPrimitive startPrimitive = JsonElements.asPrimitive(startElement);
                                    Long value = null;
                                    try {
                                        // Only JsonFormatException is swallowed here, so a value
                                        // that cannot be read as a long becomes 0. Any other
                                        // exception still reaches the outer catch and is rethrown.
                                        value = JsonElements.parseLong(startPrimitive);
                                    } catch (JsonFormatException e) {}
                                    if (value != null) {
                                        startMs = value;
                                    } else {
                                        startMs = 0L;
                                    }
                                } else {
                                    startMs = 0L;
                                }
                                JsonElement endElement = (JsonElement) segmentObject.get("endMs");
                                if (endElement != null) {
                                    JsonPrimitive endPrimitive = JsonElements.asPrimitive(endElement);
                                    Long value = null;
                                    try {
                                        value = JsonElements.parseLong(endPrimitive);
                                    } catch (JsonFormatException e) {}
                                    if (value != null) {
                                        endMs = value;
                                    }
                                }
                                String speakerName;
                                // The lookup uses the full id as given. A segment whose speaker id
                                // is not in the map, or maps to a null label, falls back to the
                                // part of the id after ':' or to the whole id when that part is
                                // blank. Such a name therefore appears in the segment even though
                                // no matching entry exists in the speaker list.
                                if (speakerId != null) {
                                    ValuePair entry = (ValuePair) speakers.get(speakerId);
                                    if (entry == null || (speakerName = (String) entry.first) == null) {
                                        String shortId = TextUtils.afterDelimiter(speakerId, ':', speakerId);
                                        if (!TextUtils.isBlank(shortId)) {
                                            speakerId = shortId;
                                        }
                                        speakerName = speakerId;
                                    }
                                } else {
                                    speakerName = null;
                                }
                                segment = new TranscriptSegment(startMs, endMs, speakerName, segmentText);
                            }
                            if (segment != null) {
                                transcriptSegments.add(segment);
                            }
                        }
                        // One Speaker is built per distinct id, in map order. Each takes the
                        // resolved label as its name, and a blank or null display name is stored
                        // as null.
                        Iterable speakerValues = (Iterable) speakers.values();
                        ArrayList speakerList = new ArrayList<>(CollectionSizing.sizeOrDefault(speakerValues, 10));
                        for (ValuePair entry : (Iterable<ValuePair>) speakerValues) {
                            String name = (String) entry.first;
                            String displayName = (String) entry.second;
                            if (displayName == null || TextUtils.isBlank(displayName)) {
                                displayName = null;
                            }
                            speakerList.add(new Speaker(name, displayName));
                        }
                        Object languagesValue = root.get("languages");
                        Iterable languagesArray;
                        if (languagesValue instanceof JsonArray) {
                            languagesArray = (JsonArray) languagesValue;
                        } else {
                            languagesArray = null;
                        }
                        // Languages are read like the other arrays: a missing or non-array value
                        // gives none, and non-primitive entries and JSON nulls are skipped.
                        Iterable languageElements = languagesArray != null ? languagesArray : empty;
                        ArrayList languages = new ArrayList<>();
                        for (JsonElement element : (Iterable<JsonElement>) languageElements) {
                            JsonPrimitive primitive;
                            if (element instanceof JsonPrimitive) {
                                primitive = (JsonPrimitive) element;
                            } else {
                                primitive = null;
                            }
                            String language;
                            if (primitive != null) {
                                PrimitiveDescriptor descriptor = JsonElements.descriptor;
                                if (!(primitive instanceof JsonNull)) {
                                    language = primitive.getContent();
                                } else {
                                    language = null;
                                }
                            } else {
                                language = null;
                            }
                            if (language != null) {
                                languages.add(language);
                            }
                        }
                        // Languages are only checked for blankness here and are not trimmed, so
                        // surrounding whitespace is kept.
                        ArrayList nonBlankLanguages = new ArrayList<>();
                        int languageCount = languages.size();
                        while (languageIndex < languageCount) {
                            Object language = languages.get(languageIndex);
                            languageIndex++;
                            if (!TextUtils.isBlank((String) language)) {
                                nonBlankLanguages.add(language);
                            }
                        }
                        return new Transcript(transcriptSegments, speakerList, nonBlankLanguages);
                    }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as it is, not wrapped, so AuthException and parse
            // errors reach the caller with their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept rethrowing any Throwable, including checked
     * ones, without a throws clause. The method never returns normally; its return type only lets
     * callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
