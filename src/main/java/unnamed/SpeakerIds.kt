package unnamed

/** Speaker ids and labels of the transcription pipeline. */
object SpeakerIds {
    /** A lecture's lecturer: the speaker description the lecture naming looks for first. */
    @JvmField
    val DEFAULT_PRIMARY_PATTERN = Regex(
        "lecturer|teacher|professor|instructor|\u043b\u0435\u043a\u0442\u043e\u0440|\u043f\u0440\u0435\u043f\u043e\u0434\u0430\u0432\u0430\u0442\u0435\u043b",
        RegexOption.IGNORE_CASE,
    )

    /** A lecture's students, named and numbered after the lecturer. */
    @JvmField
    val DEFAULT_SECONDARY_PATTERN = Regex(
        "student|audience|listener|\u0441\u0442\u0443\u0434\u0435\u043d\u0442|\u0441\u043b\u0443\u0448\u0430\u0442\u0435\u043b",
        RegexOption.IGNORE_CASE,
    )

    private val NUMBER = Regex("(\\d+)\\s*$")

    /** The id of the speaker with [label] in the recording [recordingId]; the same label gives the same id. */
    @JvmStatic
    fun speakerId(recordingId: String, label: String): String =
        recordingId + ":" + label.trim().uppercase(java.util.Locale.ROOT)

    /** The number a label ends with ("S3" gives 3), or null when it has none. */
    @JvmStatic
    fun labelNumber(label: String): Int? = NUMBER.find(label)?.groupValues?.get(1)?.toIntOrNull()
}
