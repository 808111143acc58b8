package unnamed

/** The repositories a recording is saved through: its interview parts (recordings) and its lectures. */
class LectureRepositories(
    val recordings: MediaRepository,
    val lectures: LectureRepositoryContract,
)
