package unnamed

/** The start's request for the interview sync of whatever is pending (LectureTaskCoroutine kind 6). */
suspend fun InterviewSyncScheduler.syncPending() = syncIfNeeded()
