/*
 * Builds the instructions for an audio transcription request and the JSON schema its reply must
 * follow. The prompt is filled from a TranscriptionContext: known speakers, the previous part's
 * ending, heard languages, key terms and the interview flag. languageName turns a language code
 * into display text.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class TranscriptionPrompt {
    public static final Mode SCHEMA;

    static {
        // Parsed once at class load. The reply must contain languages, speakers and segments, and
        // each segment needs start, end, speaker and text.
        String jsonSchema = "{\n  \"type\": \"object\",\n  \"properties\": {\n    \"languages\": { \"type\": \"array\", \"items\": { \"type\": \"string\" }, \"description\": \"ISO 639-1 codes of the languages spoken\" },\n    \"speakers\": {\n      \"type\": \"array\",\n      \"items\": {\n        \"type\": \"object\",\n        \"properties\": {\n          \"id\": { \"type\": \"string\", \"description\": \"S1, S2, ...\" },\n          \"description\": { \"type\": \"string\", \"description\": \"short description: role, voice\" }\n        },\n        \"required\": [\"id\"]\n      }\n    },\n    \"segments\": {\n      \"type\": \"array\",\n      \"items\": {\n        \"type\": \"object\",\n        \"properties\": {\n          \"start\": { \"type\": \"string\", \"description\": \"mm:ss\" },\n          \"end\": { \"type\": \"string\", \"description\": \"mm:ss\" },\n          \"speaker\": { \"type\": \"string\" },\n          \"text\": { \"type\": \"string\" }\n        },\n        \"required\": [\"start\", \"end\", \"speaker\", \"text\"]\n      }\n    }\n  },\n  \"required\": [\"languages\", \"speakers\", \"segments\"],\n  \"propertyOrdering\": [\"languages\", \"speakers\", \"segments\"]\n}";
        SCHEMA = JsonFormat.DEFAULT.parse(jsonSchema);
    }

    public static final String buildPrompt(TranscriptionContext input) {
        // With no known speakers this gives "none yet"; otherwise each speaker is formatted by
        // SpeakerLabel and joined with "; ".
        String speakers = input.knownSpeakers.isEmpty() ? "none yet" : CollectionsKt.joinToString(input.knownSpeakers, "; ", null, null, new SpeakerLabel((byte) 10), 30);
        String previous = input.previousTail;
        String previousEnding = null;
        // A null or blank tail leaves previousEnding null, which later selects the first-part
        // wording instead of the continuation quote.
        if (previous != null) {
            String trimmed = StringsKt.trim(previous).toString();
            if (trimmed.length() > 0) {
                previousEnding = trimmed;
            }
        }
        // Empty when no languages are known. For example, en and ru give "\n- Languages heard so
        // far: en, ru.".
        String languagesLine = input.languagesHeard.isEmpty() ? "" : UpdaterKt.concat("\n- Languages heard so far: ", CollectionsKt.joinToString(input.languagesHeard, ", ", null, null, null, 62), ".");
        String terms = input.keyTerms;
        String keyTerms = "none";
        // Null or blank terms stay "none". For example, "  linear   algebra\n" becomes "linear
        // algebra".
        if (terms != null) {
            String trimmed = StringsKt.trim(terms).toString();
            if (trimmed.length() > 0) {
                // Collapse any run of whitespace into a single space.
                Pattern compile = Pattern.compile("\\s+");
                keyTerms = compile.matcher(trimmed).replaceAll(" ");
            }
        }
        boolean interview = input.interview;
        // The flag switches the recording noun, used in up to three places, and adds the
        // interviewer/respondent role rule.
        String recordingKind = interview ? "interview" : "lecture";
        String interviewNote = interview ? "\n- This is an in-depth (customer development) interview: one interviewer asks questions, one or more respondents answer. Start each speaker description with the role: \"interviewer\" or \"respondent\"." : "";
        String continuation;
        if (previousEnding == null) {
            continuation = UpdaterKt.concat("This is the first part of the ", recordingKind, ".");
        } else {
            continuation = UpdaterKt.concat("The previous part of the transcript ended with: \"", previousEnding, "\" – continue naturally, do not repeat it.");
        }
        // The pieces go in a fixed order: the rules up to the known-speakers label, then the
        // speaker list, the interview note, the continuation line, the numbers rule, the languages
        // line, the mixed-language rule, the key terms, and last the output-format rule.
        StringBuilder builder = UpdaterKt.builderOf("\nYou are a professional transcriptionist. Transcribe the attached ", recordingKind, " audio verbatim.\n\nRules:\n- Keep the original spoken language(s). Never translate. If the speaker switches languages, transcribe each part in its language.\n- Fix obvious speech disfluencies (um, uh, repeated words) but do not paraphrase or shorten.\n- Split the transcript into segments of 10–60 seconds at natural pauses or speaker changes. \"start\" and \"end\" are mm:ss from the beginning of THIS audio file.\n- Identify distinct voices and label them S1, S2, S3... Keep labels consistent within the file.\n- Known speakers from earlier parts of the same ", recordingKind, " (reuse these exact ids if you hear the same voice): ");
        UpdaterKt.appendAll(builder, speakers, interviewNote, "\n- ", continuation);
        UpdaterKt.appendAll(builder, "\n- Write numbers, formulas, and terms exactly as spoken. Keep proper names in their original form.", languagesLine, "\n- Mixed-language speech is common (e.g. a Russian lecture with English terms). Write every word in the language it was spoken in: English terms, names and abbreviations in Latin script even when pronounced with an accent; Russian words in Cyrillic. Do not transliterate.\n- Subject and key terms provided by the user (prefer these spellings): ", keyTerms);
        return Indentation.trimIndent(builder.append("\n- Output only the JSON object matching the schema. No markdown, no comments.\n        ").toString());
    }

    /**
     * Lowercases with Locale.ROOT and checks the string hash before equals. "auto", "en" and "ru"
     * get descriptive names, and any other code is returned unchanged in its original case, e.g.
     * "EN" gives "English" but "De" stays "De".
     */
    public static final String languageName(String code) {
        String lowerCase = code.toLowerCase(Locale.ROOT);
        int hashCode = lowerCase.hashCode();
        if (hashCode == 3005871) {
            if (lowerCase.equals("auto")) {
                return "the same language as the lecture";
            }
            return code;
        }
        if (hashCode == 3241) {
            if (lowerCase.equals("en")) {
                return "English";
            }
            return code;
        }
        if (hashCode != 3651 || !lowerCase.equals("ru")) {
            return code;
        }
        return "Russian";
    }
}
