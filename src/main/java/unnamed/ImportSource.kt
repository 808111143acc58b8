package unnamed

/**
 * The lecture screen as its rename lambdas (ImportCoroutine) use it: the lecture (or interview)
 * shown and the repositories that rename it and label it.
 */
interface ImportSource {
    val lectureId: String
    val repository: LectureRepositoryContract
    val interviewRepo: InterviewRepository
}
