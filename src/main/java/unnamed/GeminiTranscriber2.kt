/*
 * Turns an audio file into a Transcript by asking a Gemini model for schema-shaped JSON and
 * parsing the reply. The audio travels either as a reference to an uploaded file or as base64
 * inline data, next to a system prompt built by TranscriptionPrompt from the options. The model
 * name is read from fileUploader on every call. The raw reply is stored in lastText before any
 * check, so it stays readable even when the call then throws. An uploaded file is deleted in the
 * finally block however the request ends.
 */
package unnamed

import dev.selteren.engine.gemini.Content
import dev.selteren.engine.gemini.FileData
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.gemini.GenerateContentRequest
import dev.selteren.engine.gemini.GenerationConfig
import dev.selteren.engine.gemini.InlineData
import dev.selteren.engine.gemini.Part
import dev.selteren.engine.gemini.ThinkingConfig
import dev.selteren.engine.transcription.TranscriptParser
import dev.selteren.engine.gemini.upload
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AudioInput as AudioSource

public class GeminiTranscriber2(
    private val client: GeminiClient,
    private val fileUploader: ModelSettingsStore,
) : Transcriber {
    override val id: String = "gemini"
    override val isSupported: Boolean = true

    /**
     * Volatile so that a reader on another thread sees the latest reply written by transcribe.
     */
    @Volatile
    private var _lastText: String? = null
    override val lastText: String? get() = _lastText

    override suspend fun transcribe(audio: AudioSource, options: TranscriptionOptions): Transcript {
        // Read per call, so a changed model setting applies to the next transcription.
        val model = fileUploader.load().model

        // Files above 13 MiB are uploaded first; smaller ones are sent inline.
        val (audioPart, uploadedFileName) = if (audio.file.length() > 13_631_488L) {
            val uploaded = withContext(Dispatchers.IO) {
                client.upload(audio.file, audio.file.name)
            }
            val uri = uploaded.uri
                ?: run {
                    // The finally block below is not yet in force here, so the remote file is
                    // removed by hand before throwing.
                    uploaded.name?.let { client.deleteFile(it) }
                    throw AuthException(ErrorCode.OTHER, "Uploaded file has no uri")
                }
            // The second value is the remote name used for cleanup; the inline branch pairs null,
            // meaning nothing to delete.
            Part(fileData = FileData(fileUri = uri)) to uploaded.name
        } else {
            val b64 = withContext(Dispatchers.IO) {
                // The whole file is read into memory and encoded off the caller's thread, since
                // readBytes blocks.
                Base64.getEncoder().encodeToString(audio.file.readBytes())
            }
            Part(inlineData = InlineData(b64)) to null
        }
        try {
            val request = GenerateContentRequest(
                systemInstruction = Content(
                    parts = listOf(Part(text = TranscriptionPrompt.buildPrompt(options))),
                ),
                contents = listOf(
                    Content(
                        role = "user",
                        parts = listOf(
                            Part(text = "Transcribe this audio file into the JSON structure."),
                            audioPart,
                        ),
                    ),
                ),
                generationConfig = if (GeminiDefaults.supportsThinking(model)) {
                    // Thinking-capable models get a default ThinkingConfig and no temperature,
                    // while other models get temperature 0.1; both branches constrain output with
                    // the same schema.
                    GenerationConfig(
                        responseSchema = TranscriptionPrompt.SCHEMA,
                        thinkingConfig = ThinkingConfig(),
                    )
                } else {
                    GenerationConfig(
                        temperature = 0.1,
                        responseSchema = TranscriptionPrompt.SCHEMA,
                    )
                },
                safetySettings  = GeminiDefaults.safetySettings,
            )

            val response = client.generateContent(model, request)
            // Stored before the blank check, so an empty or unparsable reply can still be
            // inspected afterwards.
            val text = GeminiClient.extractText(response).also { _lastText = it }
            if (text.isBlank()) {
                // The finishReason comes from the first candidate, or prints as null when there
                // are no candidates.
                throw AuthException(
                    ErrorCode.BLOCKED,
                    "Empty transcription (finishReason=${response.candidates?.firstOrNull()?.finishReason})",
                )
            }
            try {
                return TranscriptParser.parseTranscript(audio.metadata, text)
            } catch (e: Exception) {
                // Any parser exception is wrapped as PARSE, keeping the original as the cause.
                throw AuthException(
                    code = ErrorCode.PARSE,
                    message = "Model returned malformed JSON: ${e.message}",
                    cause = e,
                )
            }
        } finally {
            // Runs after success and after every exception thrown once the audio part exists.
            if (uploadedFileName != null) {
                client.deleteFile(uploadedFileName)
            }
        }
    }
}
