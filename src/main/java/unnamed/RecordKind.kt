package unnamed

/** What a recording is: a lecture or an interview (the kind column of lectures holds the name). */
enum class RecordKind {
    LECTURE,
    INTERVIEW,
}

typealias LectureKind = RecordKind
