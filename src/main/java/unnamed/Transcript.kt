package unnamed

/** A timed piece of recognised speech before grouping (a word or a caption cue). */
data class Cue(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val text: String,
    @JvmField val speaker: String?,
)

typealias WordSegment = Cue

/** A transcript segment: its time span in milliseconds, the speaker label and the text. */
open class Segment(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val speaker: String?,
    @JvmField val text: String,
) {
    /** The speaker label under TranscriptionPipeline's name. */
    val speakerLabel: String? get() = speaker

    /** Start in milliseconds from the beginning of the transcribed audio. */
    val startMs: Long get() = start

    /** End in milliseconds from the beginning of the transcribed audio. */
    val endMs: Long get() = end

    override fun equals(other: Any?): Boolean = other is Segment &&
        start == other.start && end == other.end && speaker == other.speaker && text == other.text

    override fun hashCode(): Int = java.util.Objects.hash(start, end, speaker, text)

    override fun toString(): String = "Segment(start=$start, end=$end, speaker=$speaker, text=$text)"
}

/** Segment under the name the server's transcript reader (TranscriptParser kind 2) builds it. */
class TranscriptSegment(start: Long, end: Long, speaker: String?, text: String) : Segment(start, end, speaker, text)

/** A speaker of a transcript: its label (S1, S2, …) and a short description. */
data class Speaker(
    @JvmField val id: String,
    @JvmField val description: String?,
) {
    /** The label (S1, S2, …) under TranscriptionPipeline's name. */
    val label: String get() = id
}

/** A transcribed recording: segments, speakers and the languages heard. */
data class Transcript(
    @JvmField val segments: List<Segment>,
    @JvmField val speakers: List<Speaker>,
    @JvmField val languages: List<String>,
) {
    /** The speakers under TranscriptionPipeline's name (the speakers this chunk brought). */
    val newSpeakers: List<Speaker> get() = speakers

    /** The languages heard under TranscriptionPipeline's name. */
    val touchedSpeakers: List<String> get() = languages
}

/** One transcribed chunk as TranscriptionPipeline reads it from an [Engine]. */
typealias ChunkOutcome = Transcript
