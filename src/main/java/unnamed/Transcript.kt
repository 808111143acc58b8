package unnamed

/** A timed piece of recognised speech before grouping (a word or a caption cue). */
data class Cue(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val text: String,
    @JvmField val speaker: String?,
)

typealias WordSegment = Cue

/**
 * A transcript segment: its time span in milliseconds, the speaker label and the text; once it is
 * stored, also its row id, the lecture, the audio chunk and (for an interview) the part it belongs to.
 */
open class Segment @JvmOverloads constructor(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val speaker: String?,
    @JvmField val text: String,
    @JvmField val lectureId: String = "",
    @JvmField val index: Int = 0,
    @JvmField val parentKey: String? = null,
    @JvmField val id: String = "",
) {
    /** The speaker label under TranscriptionPipeline's name. */
    val speakerLabel: String? get() = speaker

    val startMs: Long get() = start
    val endMs: Long get() = end

    fun copy(
        start: Long = this.start,
        end: Long = this.end,
        speaker: String? = this.speaker,
        text: String = this.text,
        lectureId: String = this.lectureId,
        index: Int = this.index,
        parentKey: String? = this.parentKey,
        id: String = this.id,
    ): Segment = Segment(start, end, speaker, text, lectureId, index, parentKey, id)

    override fun equals(other: Any?): Boolean = other is Segment &&
        start == other.start && end == other.end && speaker == other.speaker && text == other.text &&
        lectureId == other.lectureId && index == other.index && parentKey == other.parentKey && id == other.id

    override fun hashCode(): Int = java.util.Objects.hash(start, end, speaker, text, lectureId, index, parentKey, id)

    override fun toString(): String =
        "Segment(start=$start, end=$end, speaker=$speaker, text=$text, lectureId=$lectureId, index=$index, parentKey=$parentKey, id=$id)"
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
