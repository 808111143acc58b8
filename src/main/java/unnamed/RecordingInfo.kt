package unnamed

/** ProcessLectureCoroutine's name for a lecture. */
typealias RecordingInfo = Lecture
