package unnamed

/** The startup task's name (og.kt kind 6, `app.interviewSync`) for asking for a pending interview sync. */
suspend fun InterviewSyncScheduler.syncPending() = syncIfNeeded()
