package unnamed

/** An interview's transcript as its analysis reads it: all its parts, in order. */
object InterviewTranscript {
    /** The parts in the order they were recorded or arranged (position, then creation time). */
    fun ordered(parts: List<AudioRequest>): List<AudioRequest> = RecordingUtils.sortRecordings(parts)

    /**
     * The transcript text: for each part in order (with a heading when there are several) its
     * lines, "[mm:ss] Name: text" with a time code at most once a minute, [names] giving the
     * speakers' names by id. Lines of no part come first.
     */
    fun build(parts: List<AudioRequest>, segments: List<SegmentEntity>, names: Map<String, String>): String {
        val ordered = ordered(parts)
        val byPart = segments.groupBy { it.partId }
        val out = StringBuilder()
        byPart[null]?.let { lines(out, it, names) }
        ordered.forEachIndexed { i, part ->
            val lines = byPart[part.id] ?: return@forEachIndexed
            if (ordered.size > 1) {
                out.append('\n').append("Part ").append(i + 1)
                if (part.name.isNotBlank()) out.append(": ").append(part.name.trim())
                out.append('\n')
            }
            lines(out, lines, names)
        }
        return out.toString().trim()
    }

    private fun lines(out: StringBuilder, segments: List<SegmentEntity>, names: Map<String, String>) {
        var lastStamp = Long.MIN_VALUE
        for (segment in segments) {
            if (lastStamp == Long.MIN_VALUE || segment.startMs - lastStamp >= 60000L) {
                out.append('[').append(Timecodes.format(segment.startMs)).append("] ")
                lastStamp = segment.startMs
            }
            segment.speakerId?.let { id -> names[id]?.let { out.append(it).append(": ") } }
            out.append(segment.text.trim()).append('\n')
        }
    }
}
