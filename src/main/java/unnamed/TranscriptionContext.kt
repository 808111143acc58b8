package unnamed

/**
 * What the transcription of one chunk knows of the recording so far; TranscriptionPrompt writes
 * it into the prompt.
 */
class TranscriptionContext(
    /** Speakers found in earlier chunks (labels S1, S2, … and their descriptions). */
    @JvmField val knownSpeakers: List<Speaker>,
    /** The end of the transcript of the previous chunk, or null for the first one. */
    @JvmField val previousTail: String?,
    /** Codes of the languages heard so far. */
    @JvmField val languagesHeard: List<String>,
    /** Subject and key terms given by the user, or null. */
    @JvmField val keyTerms: String?,
    /** The recording is an interview (else a lecture). */
    @JvmField val interview: Boolean,
)

/** TranscriptionPipeline's name for [TranscriptionContext]. */
typealias ChunkContext = TranscriptionContext

/** GeminiTranscriber2's name for [TranscriptionContext]. */
typealias TranscriptionOptions = TranscriptionContext

/** GeminiTranscriber's name for [TranscriptionContext]. */
typealias TranscribeOptions = TranscriptionContext
