package unnamed

/**
 * A row of speakers: one speaker of a lecture, the label the transcript gives it (S1, S2 ...), the
 * name shown for it, a description and its colour slot.
 */
data class LectureRecordRow(
    @JvmField val id: String,
    @JvmField val lectureId: String,
    @JvmField val label: String,
    @JvmField val displayName: String,
    @JvmField val description: String?,
    @JvmField val colorIndex: Int,
) {
    /** The shown name under the name the interview code reads. */
    val name: String get() = displayName

    // The names LectureRepository reads a speaker under, in column order.
    val text: String get() = label
    val done: String get() = displayName
    val position: String? get() = description
    val createdAt: Int get() = colorIndex
}

typealias SpeakerEntity = LectureRecordRow
typealias TaskEntity = LectureRecordRow
typealias TaskItem = LectureRecordRow
