package unnamed

/**
 * A row of sync_meta: the sync state of one respondent, interview or file (entity, id) — whether
 * the server has it, whether it changed since the last sync, when, and when it was deleted (0 if not).
 */
data class SyncMeta(
    @JvmField val entity: String,
    @JvmField val id: String,
    @JvmField val remoteExists: Boolean,
    @JvmField val dirty: Boolean,
    @JvmField val clientUpdatedAt: Long,
    @JvmField val deletedAt: Long,
)
