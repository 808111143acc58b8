package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File

/**
 * Transcription on the app's server: the recording is posted to /worker/transcribe (with the
 * optional hints, language and kind) and the answer read by TranscriptParser kind 2. Files over
 * 210 MiB are refused before anything is sent. AudioUploadCoroutine case 2 is this call's body;
 * it hands on to that once it compiles.
 */
class ServerTranscriber(private val client: ParserContext) : Transcriber {
    override val id: String = "server"
    override val isEnabled: Boolean = true

    /** One chunk of a recording, as the pipeline transcribes it: the key terms as hints. */
    override suspend fun transcribe(audio: AudioInput, options: TranscriptionOptions): Transcript =
        transcribe(audio.file, options.keyTerms, options.languagesHeard.firstOrNull(), if (options.interview) "interview" else "lecture")

    suspend fun transcribe(file: File, hints: String?, language: String?, kind: String?): Transcript = withContext(Dispatchers.IO) {
        if (file.length() > MAX_BYTES) {
            throw AuthException(ErrorCode.BAD_REQUEST, "bulkanotes:TOO_LARGE:" + file.length())
        }
        val form = MultipartBuilder(18)
        form.setType(MultipartRequestBody.FORM)
        form.parts.add(MultipartBody.Part.createFormData("file", file.name, pa3(ParserContext.defaultContentType, file)))
        hints?.takeIf { it.isNotBlank() }?.let { form.addFormField("hints", it) }
        language?.takeIf { it.isNotBlank() }?.let { form.addFormField("language", it) }
        kind?.takeIf { it.isNotBlank() }?.let { form.addFormField("kind", it) }
        val builder = client.newRequest("https://service.example/worker/transcribe")
        builder.method("POST", form.build())
        client.execute(HttpRequest(builder), TranscriptParser(client, 2)) as Transcript
    }

    companion object {
        /** 210 MiB. */
        const val MAX_BYTES = 220_200_960L
    }
}
