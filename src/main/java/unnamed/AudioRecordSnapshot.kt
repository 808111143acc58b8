package unnamed

/**
 * A file record (audio part or photo) pulled from the server, as AppUtils.toLocalRecord reads it:
 * [file] is the server's name of the stored file, [updatedAt] the change time, [deleted] set when
 * the record carries a deletion.
 */
data class AudioRecordSnapshot(
    @JvmField val id: String,
    @JvmField val interviewId: String,
    @JvmField val kind: String,
    @JvmField val name: String,
    @JvmField val file: String,
    @JvmField val mime: String,
    @JvmField val partIndex: Int,
    @JvmField val partTitle: String,
    @JvmField val durationMs: Long,
    @JvmField val transcript: String,
    @JvmField val updatedAt: Long,
    @JvmField val deleted: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updated: String,
)
