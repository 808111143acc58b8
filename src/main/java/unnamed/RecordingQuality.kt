package unnamed

/** The values AppSettings.quality takes; only readSettings reads that setting. */
enum class RecordingQuality {
    COMPACT,
    HIGH,
}
