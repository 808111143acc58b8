package unnamed

/**
 * The values AppSettings.mode takes. Nothing reads or writes that setting; the recording request
 * that RecordingService, LectureRepository and AudioImporter pass under this name is another type.
 */
enum class RecordingMode {
    LECTURE,
    INTERVIEW,
}
