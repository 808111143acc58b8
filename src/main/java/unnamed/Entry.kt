package unnamed

/**
 * One line of a lecture's transcript: the chunk it came from, its time span in the whole
 * recording (milliseconds), its speaker's id (or null) and its text.
 */
data class Entry(
    val chunkIndex: Int,
    val startMs: Long,
    val endMs: Long,
    val speakerId: String?,
    val text: String,
)

/** ProcessLectureWorker's name for [Entry]. */
typealias TranscriptItem = Entry

/**
 * The end of a chunk's transcript, which the next chunk's prompt continues from (TranscriptionPrompt:
 * "The previous part of the transcript ended with …"): the last [TAIL_LENGTH] characters of its
 * text, or null when it has none.
 */
fun lastSpeakerId(entries: List<Entry>): String? {
    val text = entries.joinToString(" ") { it.text.trim() }.trim()
    if (text.isEmpty()) return null
    return if (text.length <= TAIL_LENGTH) text else text.substring(text.length - TAIL_LENGTH).trimStart()
}

private const val TAIL_LENGTH = 300
