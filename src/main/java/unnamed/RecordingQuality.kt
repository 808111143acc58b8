package unnamed

/** The values AppSettings.quality takes; StartRecordingCoroutine's names for the two audio sources. */
enum class RecordingQuality {
    COMPACT,
    HIGH,
}
