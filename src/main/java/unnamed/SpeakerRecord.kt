package unnamed

/**
 * A speaker of a lecture as the pipeline keeps it: its place in the list, its id (unique in the
 * database), its label in the transcripts (S1, S2, …), the name shown for it and the description
 * the engine gave.
 */
data class SpeakerRecord(
    val order: Int,
    val id: String,
    val label: String,
    val name: String,
    val description: String?,
)
