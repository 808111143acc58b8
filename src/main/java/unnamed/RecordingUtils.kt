package unnamed

/** Helpers of the interview parts. */
object RecordingUtils {
    /** The parts in their order: by position, then by creation time. */
    fun sortRecordings(recordings: List<AudioRequest>): List<AudioRequest> =
        recordings.sortedWith(compareBy({ it.position }, { it.createdAt }))

    /** A part's transcript text: one line per segment, "Name: text", the speaker's name or else its id. */
    fun buildTranscript(segments: List<Segment>, speakerNames: Map<String, String>): String =
        segments.joinToString("\n") { segment ->
            val speaker = segment.speaker?.let { speakerNames[it] ?: it }
            if (speaker == null) segment.text.trim() else "$speaker: ${segment.text.trim()}"
        }
}
