package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

/** What a sync did: [changed] files still wait for an unmetered network; [messages] tell of items left out. */
class SyncResult(@JvmField val changed: Int, @JvmField val messages: List<String>)

/**
 * Syncs interviews with the app's server. Pending respondents and interviews are created in
 * their collections the first time (with id and owner, as the payloads say) and updated after,
 * audio parts and photos are uploaded once as file records when metered data is allowed (a later
 * change updates the record's fields), deletions are sent as updates, and then each collection's
 * records of this user changed since the last pull are written into the local tables unless the
 * local copy has newer unsent changes. sync_meta is kept in step. One sync runs at a time, and a
 * record once sent is recorded as sent even when the sync is stopped.
 */
class InterviewSyncer(
    private val client: RemoteDataClient,
    private val store: SyncStore,
    private val preferences: SyncPreferences,
) {
    private val running = Mutex()

    suspend fun syncAll(allowMetered: Boolean): SyncResult = running.withLock {
        val messages = ArrayList<String>()
        pushRespondents(RESPONDENT, store.pendingRespondents())
        pushRespondents(INTERVIEW, store.pendingInterviews())
        val files = store.pendingFiles()
        var waiting = 0
        if (allowMetered) {
            for (file in files) {
                if (file.file.isFile) pushFile(file) else messages.add("Missing file: ${file.fileName}")
            }
        } else {
            waiting = files.size
        }
        pushDeletions()
        for (entity in listOf(RESPONDENT, INTERVIEW, FILE)) pull(entity)
        SyncResult(waiting, messages)
    }

    /** Sends each of [items] to the collection of [entityName] (a new record, else an update) and marks it sent. */
    suspend fun pushRespondents(entityName: String, items: List<PendingRecord>): Int {
        val author = client.userId()
        for (record in items) withContext(NonCancellable) {
            val syncMeta = store.getMeta(entityName, record.id)
            val now = System.currentTimeMillis()
            val first = syncMeta?.remoteExists != true
            val body = record.payload(author, now, first)
            if (first) client.createRecord(collectionOf(entityName), body) else client.updateRecord(collectionOf(entityName), record.id, body)
            store.upsertMeta(SyncMeta(entityName, record.id, true, false, now, syncMeta?.deletedAt ?: 0L))
        }
        return items.size
    }

    private suspend fun pushFile(file: PendingFile) = withContext(NonCancellable) {
        val author = client.userId()
        val syncMeta = store.getMeta(FILE, file.id)
        val now = System.currentTimeMillis()
        val first = syncMeta?.remoteExists != true
        val fields = file.fields(author, now, first)
        if (first) client.uploadRecord(fields, file.fileName, file.file, file.mime)
        else client.updateRecord(collectionOf(FILE), file.id, with(AppUtils) { fields.toJsonObject() })
        store.upsertMeta(SyncMeta(FILE, file.id, true, false, now, syncMeta?.deletedAt ?: 0L))
    }

    /** A deletion the server has the record of is sent as an update of the record setting deleted_at. */
    private suspend fun pushDeletions() {
        for (meta in store.pendingDeletions()) withContext(NonCancellable) {
            val now = System.currentTimeMillis()
            if (meta.remoteExists) {
                val body = JsonObject(mapOf(
                    "deleted_at" to JsonPrimitive(Instant.ofEpochMilli(meta.deletedAt).toString()),
                    "client_updated_at" to JsonPrimitive(Instant.ofEpochMilli(now).toString()),
                ))
                client.updateRecord(collectionOf(meta.entity), meta.id, body)
            }
            store.upsertMeta(SyncMeta(meta.entity, meta.id, meta.remoteExists, false, now, meta.deletedAt))
        }
    }

    private suspend fun pull(entity: String) {
        val collection = collectionOf(entity)
        val since = preferences.lastPulled(collection)
        val filter = "user = @request.auth.id" + (since?.let { " && updated > \"$it\"" } ?: "")
        for (record in client.listRecords(collection, filter)) {
            // The id, change time and deletion of every record are read as a file record's are.
            val pulled = with(AppUtils) { record.toLocalRecord() }
            val id = pulled.id
            val updated = pulled.updated
            val updatedAt = pulled.updatedAt
            val deleted = pulled.deleted
            val local = store.getMeta(entity, id)
            if (id.isNotEmpty() && (local == null || (!local.dirty && updatedAt > local.clientUpdatedAt))) {
                store.savePulled(RecordSnapshot(entity, id, updatedAt, deleted, record))
                store.upsertMeta(SyncMeta(entity, id, true, false, updatedAt, if (deleted) updatedAt else 0L))
            }
            if (updated.isNotEmpty()) preferences.setLastPulled(collection, updated)
        }
    }

    companion object {
        const val RESPONDENT = "respondent"
        const val INTERVIEW = "interview"
        const val FILE = "file"

        /** The server collection of a sync_meta entity. */
        @JvmStatic
        fun collectionOf(entity: String): String = when (entity) {
            RESPONDENT -> "respondents"
            INTERVIEW -> "interviews"
            else -> "interview_files"
        }
    }
}
