package unnamed

/** What a recording makes: a lecture or an interview (stored by name in the lecture's kind). */
enum class RecordKind {
    LECTURE,
    INTERVIEW,
}

/** Reads the "kind" extra of a start intent. */
object RecordKinds {
    /** A missing or unknown key records a lecture. */
    @JvmStatic
    fun fromKey(key: String?): RecordKind =
        RecordKind.entries.firstOrNull { it.name == key } ?: RecordKind.LECTURE
}
