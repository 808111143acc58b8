package unnamed

import kotlinx.serialization.json.JsonObject
import java.io.File

/**
 * The local side of the interview sync: the rows sync_meta marks as pending (SyncQueryFunction
 * cases 17, 19–22), the sync_meta rows themselves, and the writing of pulled records into the
 * local tables. Its payloads are AppUtils' toPersonMap, toSyncObject, toAudioPartMap and
 * toPhotoMap; pulled files are read with toLocalRecord. The object graph implements it over the
 * DAOs (SyncMetaDao, RespondentDao, LectureDao, InterviewPartDao, InterviewPhotoDao).
 */
interface SyncStore {
    suspend fun pendingRespondents(): List<PendingRecord>
    suspend fun pendingInterviews(): List<PendingRecord>

    /** Audio parts and photos not yet uploaded or changed since. */
    suspend fun pendingFiles(): List<PendingFile>

    /** sync_meta rows deleted locally (deletedAt > 0) and not yet sent. */
    suspend fun pendingDeletions(): List<SyncMeta>

    suspend fun getMeta(entity: String, id: String): SyncMeta?
    suspend fun upsertMeta(meta: SyncMeta)

    /** Writes a record pulled from the server into the local tables (or deletes the row). */
    suspend fun savePulled(snapshot: RecordSnapshot)
}

/**
 * A respondent or interview to send: [payload] builds its record for (author, now, first), with
 * client_updated_at = now, so that the sync knows its own records when it pulls them back.
 */
class PendingRecord(
    @JvmField val id: String,
    @JvmField val payload: (author: String, now: Long, first: Boolean) -> JsonObject,
)

/** An audio part or photo to upload: its file and the record's text fields for (author, now, first). */
class PendingFile(
    @JvmField val id: String,
    @JvmField val file: File,
    @JvmField val fileName: String,
    @JvmField val mime: String,
    @JvmField val fields: (author: String, now: Long, first: Boolean) -> FieldMap,
)

/** A record pulled from the server: its entity, id, change time, whether deleted, and its fields. */
class RecordSnapshot(
    @JvmField val entity: String,
    @JvmField val id: String,
    @JvmField val updatedAt: Long,
    @JvmField val deleted: Boolean,
    @JvmField val record: JsonObject,
)
