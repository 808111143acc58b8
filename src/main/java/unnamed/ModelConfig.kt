package unnamed

/**
 * The app's settings as DatabaseQueryTask's cases 7 to 10 copy them, naming only the four model
 * fields they set (the settings branch has the full AppSettings that implements this name; this
 * file gives way to that one). [copy] is the compiled copy form: each set bit of mask keeps the
 * current value, each clear bit takes the argument.
 */
class ModelConfig(
    @JvmField val values: List<Any?>,
) {
    val secondaryModel: String get() = values[10] as String
    val summaryModel: String get() = values[11] as String
    val whisperModel: String get() = values[12] as String
    val transcriptionModel: String get() = values[13] as String

    companion object {
        @JvmStatic
        fun copy(
            config: ModelConfig,
            a0: Any?, a1: Boolean, a2: Boolean, a3: Int, a4: Any?, a5: Boolean, a6: Any?, a7: Any?,
            a8: String?, a9: String?, a10: String?, a11: String?, a12: String?, a13: String?,
            a14: Boolean, a15: Boolean, a16: Boolean, a17: Boolean,
            mask: Int,
        ): ModelConfig {
            val given = listOf(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17)
            return ModelConfig(given.indices.map { if (mask and (1 shl it) != 0) config.values[it] else given[it] })
        }
    }
}
