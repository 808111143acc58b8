package unnamed

/** ProcessLectureWorker's name for a lecture's summary row (lecture, Markdown, language, model, time). */
typealias LectureSummary = SummaryEntity
