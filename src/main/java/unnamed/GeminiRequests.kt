package unnamed

import dev.selteren.engine.gemini.Content
import dev.selteren.engine.gemini.FileData
import dev.selteren.engine.gemini.GenerateContentRequest
import dev.selteren.engine.gemini.GenerationConfig
import dev.selteren.engine.gemini.InlineData
import dev.selteren.engine.gemini.InteractionGenerationConfig
import dev.selteren.engine.gemini.InteractionInput
import dev.selteren.engine.gemini.InteractionRequest
import dev.selteren.engine.gemini.Part
import dev.selteren.engine.gemini.SafetySetting
import dev.selteren.engine.gemini.ThinkingConfig
import dev.selteren.engine.gemini.TranscriptionConfig
import kotlinx.serialization.json.JsonObject

/*
 * The Gemini request bodies with the named and left-out arguments the Kotlin callers
 * (GeminiTranscriber, GeminiTranscriber2, GeminiSummaryGenerator) write; the bodies are Java
 * classes, which take their arguments in order only. A call with arguments in order reaches the
 * class's own constructor first, as the callers import the class.
 */

fun Part(text: String? = null, inlineData: InlineData? = null, fileData: FileData? = null): Part =
    Part(text, inlineData, fileData, 0)

fun FileData(fileUri: String): FileData = FileData(fileUri)

fun Content(role: String? = null, parts: List<Part>): Content = Content(role, parts)

fun GenerateContentRequest(
    systemInstruction: Content? = null,
    contents: List<Content>,
    generationConfig: GenerationConfig? = null,
    safetySettings: List<SafetySetting>? = null,
): GenerateContentRequest = GenerateContentRequest(systemInstruction, contents, generationConfig, safetySettings)

/** [responseSchema] is the JSON schema of the answer (TranscriptionPrompt.SCHEMA). */
fun GenerationConfig(
    temperature: Double? = null,
    maxOutputTokens: Int? = null,
    responseMimeType: String? = null,
    responseSchema: Mode? = null,
    thinkingConfig: ThinkingConfig? = null,
): GenerationConfig = GenerationConfig(
    temperature,
    maxOutputTokens,
    responseMimeType,
    responseSchema?.let { ModeUtils.toElement(it) as JsonObject },
    thinkingConfig,
)

fun InteractionRequest(
    model: String,
    input: List<InteractionInput>,
    generationConfig: InteractionGenerationConfig? = null,
): InteractionRequest = InteractionRequest(model, input, generationConfig)

fun InteractionGenerationConfig(transcription: TranscriptionConfig?): InteractionGenerationConfig =
    InteractionGenerationConfig(transcription)
