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
 * stored, also the lecture, the audio chunk and (for an interview) the part it belongs to.
 */
data class Segment @JvmOverloads constructor(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val speaker: String?,
    @JvmField val text: String,
    @JvmField val lectureId: String = "",
    @JvmField val index: Int = 0,
    @JvmField val parentKey: String? = null,
) {
    val startMs: Long get() = start
    val endMs: Long get() = end
}

/** A speaker of a transcript: its label (S1, S2, …) and a short description. */
data class Speaker(
    @JvmField val id: String,
    @JvmField val description: String?,
)

/** A transcribed recording: segments, speakers and the languages heard. */
data class Transcript(
    @JvmField val segments: List<Segment>,
    @JvmField val speakers: List<Speaker>,
    @JvmField val languages: List<String>,
)
