package unnamed

/**
 * Keeps sync_meta in step with local changes: a changed respondent, interview or file (entity, id)
 * is marked dirty for the next sync to send, a deleted one is marked deleted.
 */
class SyncEngine(private val syncMetaDao: SyncMetaDao) {
    suspend fun sync(entity: String, id: String) {
        val meta = syncMetaDao.get(entity, id)
        syncMetaDao.upsert(SyncMeta(entity, id, meta?.remoteExists ?: false, true, System.currentTimeMillis(), 0L))
    }

    suspend fun syncDeletion(entity: String, id: String) {
        val meta = syncMetaDao.get(entity, id)
        val now = System.currentTimeMillis()
        syncMetaDao.upsert(SyncMeta(entity, id, meta?.remoteExists ?: false, true, now, now))
    }

    // The names the repositories call the same marking by.
    suspend fun schedule(entity: String, id: String) = sync(entity, id)

    suspend fun notifyChanged(entity: String, id: String) = sync(entity, id)

    /** The name the interview parts' deletions are recorded by. */
    suspend fun record(entity: String, id: String) = syncDeletion(entity, id)
}

typealias SyncScheduler = SyncEngine
typealias InterviewService = SyncEngine
