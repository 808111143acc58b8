/*
 * Gives the interview syncer its pending rows and writes back what it pulls. Each pending row
 * carries a payload builder that the syncer calls with author, time and a first-send flag. Pulled
 * records are dispatched by entity. On insert, values that only this device knows, such as file
 * paths, creation times, status and errors, are taken from the existing local row and override the
 * server's.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File

/**
 * The interview sync's local side over the app's tables: the pending rows are sync_meta's lists
 * (SyncQueryFunction cases 17, 19–22), sent as AppUtils' payloads (toPersonMap, toSyncObject,
 * toAudioPartMap, toPhotoMap); records pulled from the server are written into respondents,
 * lectures (with the interview's analysis) and interview_parts / interview_photos.
 */
class InterviewSyncStore(
    private val database: BaseDatabase,
    private val syncMetaDao: SyncMetaDao,
    private val respondentDao: RespondentDao,
    private val lectureDao: LectureDao,
    private val partDao: InterviewPartDao,
    private val photoDao: InterviewPhotoDao,
    private val analysisDao: InterviewAnalysisDao,
    private val summaryDao: SummaryDao,
    private val transcriptDao: TranscriptDao,
    private val speakerDao: SpeakerDao,
    private val codec: AuthClient,
) : SyncStore {
    /**
     * The cast is unchecked, so each caller must name the row type that its SyncQueryFunction case
     * returns.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> list(case: Int): List<T> = runInDatabase(database, true, false, SyncQueryFunction(case.toByte())) as List<T>

    override suspend fun pendingRespondents(): List<PendingRecord> = list<RespondentEntity>(17).map { row ->
        val model = row.toModel()
        // The model is converted once per row, but the payload is only built when the syncer calls
        // the lambda with its author, time and first flag.
        PendingRecord(row.id) { author, now, first -> with(AppUtils) { model.toPersonMap(author, now, first) } }
    }

    override suspend fun pendingInterviews(): List<PendingRecord> = list<Lecture>(22).map { lecture ->
        val snapshot = snapshot(lecture)
        PendingRecord(lecture.id) { author, now, first ->
            with(AppUtils) { snapshot.toSyncObject(author, now, first) { json -> codec.parse(json) } }
        }
    }

    /** The interview as it is sent: its labels, the transcript of its parts, its analysis and report. */
    private suspend fun snapshot(lecture: Lecture): LectureSnapshot {
        val parts = partDao.getByInterview(lecture.id).map { it.toRecording() }
        val names = speakerDao.getByInterview(lecture.id).associate { it.id to it.name }
        // The transcript joins the parts with their transcript lines, with speakers named by the
        // id-to-name map.
        val transcript = InterviewTranscript.build(parts, transcriptDao.loadForLecture(lecture.id), names)
        return LectureSnapshot(
            lecture.id, lecture.course, lecture.title, lecture.respondentId, lecture.guide, lecture.summaryLanguage,
            transcript, analysisDao.get(lecture.id)?.json, summaryDao.load(lecture.id)?.markdown, lecture.status, lecture.createdAt,
        )
    }

    override suspend fun pendingFiles(): List<PendingFile> {
        val parts = list<InterviewPart>(21).map { part ->
            val request = part.toRecording()
            val file = File(part.audioPath)
            // A part whose request has no mime type is sent as audio/mp4; photos below fall back
            // to image/jpeg the same way.
            PendingFile(part.id, file, file.name, request.mimeType ?: "audio/mp4") { author, now, first ->
                with(AppUtils) { request.toAudioPartMap(part.transcript, author, now, first) }
            }
        }
        val photos = list<InterviewPhoto>(20).map { photo ->
            val file = File(photo.path)
            PendingFile(photo.id, file, file.name, photo.mimeType ?: "image/jpeg") { author, now, first ->
                with(AppUtils) { photo.toPhotoMap(author, now, first) }
            }
        }
        // Parts come before photos, so the syncer uploads audio first.
        return parts + photos
    }

    override suspend fun pendingDeletions(): List<SyncMeta> = list(19)

    /** How many rows wait to be sent (SyncQueryFunction case 16: the sum of the pending lists). */
    suspend fun pendingCount(): Int = runInDatabase(database, true, false, SyncQueryFunction(16)) as Int

    /** Forgets what was sent (case 18): after a change of account every row is sent again as new. */
    suspend fun forgetSent() {
        // Unlike the reads above, this passes false then true to runInDatabase, because the case
        // changes rows.
        runInDatabase(database, false, true, SyncQueryFunction(18))
    }

    override suspend fun getMeta(entity: String, id: String): SyncMeta? = syncMetaDao.get(entity, id)

    override suspend fun upsertMeta(meta: SyncMeta) = syncMetaDao.upsert(meta)

    override suspend fun savePulled(snapshot: RecordSnapshot) {
        // Only these two entity names are matched; every other entity is read as a file record.
        when (snapshot.entity) {
            InterviewSyncer.RESPONDENT -> saveRespondent(snapshot)
            InterviewSyncer.INTERVIEW -> saveInterview(snapshot)
            else -> saveFile(with(AppUtils) { snapshot.record.toLocalRecord() })
        }
    }

    private fun text(record: JsonObject, name: String): String = with(AppUtils) { record.getStringField(name) }

    /**
     * A blank field is stored as null.
     */
    private fun optional(record: JsonObject, name: String): String? = text(record, name).ifBlank { null }

    private suspend fun saveRespondent(snapshot: RecordSnapshot) {
        if (snapshot.deleted) {
            respondentDao.delete(snapshot.id)
            return
        }
        val r = snapshot.record
        val existing = respondentDao.getRespondent(snapshot.id)
        // A missing or non-array tags field gives no tags, and elements that are not primitives
        // are dropped.
        val tags = (r["tags"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.content }
        // Tags are joined with ", ", and none becomes null. The creation time is taken from the
        // local row if there is one, else from "created" when it parses above zero, else from the
        // record's change time. The local photoId is kept.
        respondentDao.insert(
            RespondentEntity(
                snapshot.id, text(r, "name"), optional(r, "age"), optional(r, "gender"), optional(r, "city"),
                optional(r, "occupation"), optional(r, "position"), optional(r, "experience"), optional(r, "contacts"),
                tags.joinToString(", ").ifEmpty { null }, optional(r, "notes"),
                existing?.createdAt ?: CommonHelpers.parseEpochMillis(text(r, "created")).takeIf { it > 0 } ?: snapshot.updatedAt,
                snapshot.updatedAt, existing?.photoId,
            )
        )
    }

    private suspend fun saveInterview(snapshot: RecordSnapshot) {
        if (snapshot.deleted) {
            lectureDao.deleteById(snapshot.id)
            return
        }
        val r = snapshot.record
        val existing = lectureDao.getById(snapshot.id)
        // A recorded_at that does not parse above zero falls back to the record's change time.
        val recordedAt = CommonHelpers.parseEpochMillis(text(r, "recorded_at")).takeIf { it > 0 } ?: snapshot.updatedAt
        // Length, audio file, progress, errors and hints stay local. The server's status is used
        // only for a new row, and a blank one becomes RECORDED.
        lectureDao.insert(
            Lecture(
                snapshot.id, text(r, "title"), existing?.createdAt ?: recordedAt, existing?.durationMs ?: 0L,
                existing?.audioPath.orEmpty(), existing?.status ?: text(r, "status").ifBlank { LectureStatus.RECORDED.name },
                existing?.progressText, existing?.errorMessage, existing?.detectedLanguages, existing?.engineUsed,
                optional(r, "project"), optional(r, "language"), existing?.hints, RecordKind.INTERVIEW.name,
                optional(r, "respondent"), optional(r, "guide"),
            )
        )
        val analysis = r["analysis_json"]
        // An analysis is written only when analysis_json is an object; otherwise the stored
        // analysis is left untouched. It is saved with an empty model name.
        if (analysis is JsonObject) {
            analysisDao.insertInterviewAnalysis(
                InterviewAnalysisEntity(snapshot.id, analysis.toString(), text(r, "language"), "", snapshot.updatedAt)
            )
        }
    }

    private suspend fun saveFile(file: AudioRecordSnapshot) {
        // Only kind "photo" goes to interview_photos; every other kind is stored as an audio part.
        if (file.kind == "photo") {
            if (file.deleted) {
                photoDao.delete(file.id)
                return
            }
            val existing = photoDao.findById(file.id)
            // The local file path is kept, or left empty for a photo this device has not fetched.
            // A blank server file or mime becomes null.
            photoDao.insert(
                InterviewPhoto(
                    file.id, file.interviewId, existing?.path.orEmpty(), file.name, file.mime.ifBlank { null },
                    file.file.ifBlank { null }, existing?.createdAt ?: file.createdAt,
                )
            )
            return
        }
        if (file.deleted) {
            partDao.delete(file.id)
            return
        }
        val existing = partDao.getById(file.id)
        // An existing part keeps its status; a new one is TRANSCRIBED only when a transcript came
        // with it, else NEW.
        val status = existing?.status ?: if (file.transcript.isBlank()) RecordingStatus.NEW.name else RecordingStatus.TRANSCRIBED.name
        partDao.insert(
            InterviewPart(
                file.id, file.interviewId, file.partIndex - 1, file.partTitle, existing?.audioPath.orEmpty(), file.durationMs,
                status, existing?.errorMessage, file.transcript.ifBlank { existing?.transcript }, file.file.ifBlank { null },
                file.mime.ifBlank { null }, existing?.createdAt ?: file.createdAt,
            )
        )
    }
}
