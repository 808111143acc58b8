package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Transcription on the app's server: the recording is posted to /worker/transcribe (with the
 * optional hints, language and kind) and the answer read by TranscriptParser kind 2. Files over
 * 210 MiB are refused before anything is sent. AudioUploadCoroutine case 2 is this call's body.
 */
class ServerTranscriber(private val client: ParserContext) : Transcriber {
    override val id: String = "server"
    override val isEnabled: Boolean = true

    /** None: the server's answer is parsed as it is read (TranscriptParser kind 2), and no raw text kept. */
    override val lastRawTranscript: String? = null

    /** One chunk of a recording, as the pipeline transcribes it: the key terms as hints. */
    override suspend fun transcribe(audio: AudioInput, options: TranscriptionOptions): Transcript =
        transcribe(audio.file, options.keyTerms, options.languagesHeard.firstOrNull(), if (options.interview) "interview" else "lecture")

    @Suppress("UNCHECKED_CAST")
    suspend fun transcribe(file: File, hints: String?, language: String?, kind: String?): Transcript = withContext(
        Dispatchers.IO,
        AudioUploadCoroutine(file, client, hints, language, kind, null) as suspend CoroutineScope.() -> Any?,
    ) as Transcript
}
