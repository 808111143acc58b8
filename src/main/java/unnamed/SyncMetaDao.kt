package unnamed

/** The sync_meta table: the sync state of each respondent, interview and file. */
class SyncMetaDao(@JvmField val database: BaseDatabase) {
    suspend fun get(entity: String, id: String): SyncMeta? = database.read(FileOpAction(entity, id, 19)) as SyncMeta?

    suspend fun upsert(meta: SyncMeta) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO sync_meta (entity, id, remoteExists, dirty, clientUpdatedAt, deletedAt) VALUES (?, ?, ?, ?, ?, ?)",
            meta.entity, meta.id, meta.remoteExists, meta.dirty, meta.clientUpdatedAt, meta.deletedAt,
        )
    }
}
