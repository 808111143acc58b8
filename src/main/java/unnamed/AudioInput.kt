package unnamed

import java.io.File

/** One audio file to transcribe (a whole recording or one chunk of it) and its length. */
class AudioInput(val file: File, val durationMs: Long) {
    /** The length in milliseconds under GeminiTranscriber2's name (TranscriptParser.parseTranscript's durationMs). */
    val metadata: Long get() = durationMs
}
