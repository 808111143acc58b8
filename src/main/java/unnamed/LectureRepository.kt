/*
 * Stores lectures and interviews in the local database, keeps their full-text search rows in step,
 * and tells the interview side and the sync scheduler about changes. Writes go through the DAOs
 * first, then refresh the search rows (title, summary and one transcript row per source key), then
 * schedule an interview sync when the lecture's stored kind is "INTERVIEW". A recording starts
 * with createRecording or storeImport, which create the lecture row and return its audio file, and
 * ends with completeRecording, markFailed or updateStatus. Deletion clears the child rows before
 * the lecture row goes, because the interview check reads that row.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Implements LectureRepositoryContract over the DAOs, and adds a few methods under other names
 * that call the same operations.
 */
class LectureRepository(
    val context: Context,
    val lectureDao: LectureDao,
    val taskDao: TaskDao,
    val segmentDao: SegmentDao,
    val summaryDao: SummaryDao,
    val recordingDao: RecordingDao,
    val fieldDao: LectureFieldDao,
    val bookmarkDao: BookmarkDao,
    val transcriptionQueue: TranscriptionQueue,
    val interviewRepository: InterviewRepository2,
    val syncScheduler: SyncScheduler,
) : LectureRepositoryContract {
    /**
     * Turns free text into a prefix search: each non-blank term gets a trailing '*', and the terms
     * are joined by single spaces. For example, the terms "cell" and "bio" become "cell* bio*".
     * Results are filtered by the kind's enum name.
     */
    override fun searchLectures(query: String, kind: RecordKind): Flow<List<Lecture>> {
        val ftsQuery = SearchPatterns.termSeparator.split(query)
            .filterNot { it.isBlank() }
            .joinToString(" ") { "$it*" }
        return lectureDao.search(kind.name, ftsQuery).map { rows -> rows.map { it.toDomain() } }
    }

    override fun lectureQuery(lectureId: String): Flow<Lecture?> = lectureDao.observe(lectureId).map { it?.toDomain() }

    override suspend fun findLecture(lectureId: String): Lecture? = lectureDao.getById(lectureId)?.toDomain()

    /**
     * Returns null when the lecture has no summary row. Otherwise it copies the row into the
     * domain record field by field.
     */
    override suspend fun findSummaryRecord(lectureId: String): SummaryRecord? {
        val summary = summaryDao.load(lectureId) ?: return null
        return SummaryRecord(summary.lectureId, summary.text, summary.language, summary.model, summary.createdAt)
    }

    override suspend fun loadSegments(lectureId: String): List<Segment> =
        segmentDao.loadForLecture(lectureId).map { it.toDomain() }

    override suspend fun findTasks(lectureId: String): List<TaskItem> =
        taskDao.loadForLecture(lectureId).map { task ->
            TaskItem(task.id, task.lectureId, task.text, task.done, task.position, task.createdAt)
        }

    override suspend fun loadRecordingParts(lectureId: String): List<RecordingPart> =
        recordingDao.loadForLecture(lectureId).map { recording ->
            val status = runCatching { RecordingStatus.valueOf(recording.status) }.getOrElse { RecordingStatus.FAILED }
            RecordingPart(recording.name, recording.index, status, recording.path)
        }

    /**
     * The lecture row is created with status RECORDING, and the returned file is where the audio
     * belongs. An interview also gets an interview record with status RECORDING that points at the
     * same file.
     */
    override suspend fun createRecording(
        lectureId: String,
        title: String,
        createdAt: Long,
        kind: RecordingRequest,
    ): File {
        val dir = recordingsDir()
        // The result of mkdirs is ignored, since the directory may already exist. What this line
        // guarantees is that the directory exists before the file path is handed out.
        dir.mkdirs()
        // The file name comes only from the lecture id, so one id always maps to the same audio
        // file in both createRecording and storeImport.
        val file = File(dir, "$lectureId.m4a")
        insertLecture(lectureId, title, createdAt, file, kind, LectureStatus.RECORDING, null)
        if (kind.kind == RecordKind.INTERVIEW) {
            interviewRepository.createInterview(lectureId, "", FileStatus.RECORDING, file)
        }
        return file
    }

    /**
     * Works like createRecording, but the lecture starts as PROCESSING and keeps the given model
     * key. An interview record starts as IMPORTING.
     */
    override suspend fun storeImport(
        lectureId: String,
        title: String,
        createdAt: Long,
        kind: RecordingRequest,
        modelKey: String?,
    ): File {
        val dir = recordingsDir()
        dir.mkdirs()
        val file = File(dir, "$lectureId.m4a")
        insertLecture(lectureId, title, createdAt, file, kind, LectureStatus.PROCESSING, modelKey)
        if (kind.kind == RecordKind.INTERVIEW) {
            interviewRepository.createInterview(lectureId, "", FileStatus.IMPORTING, file)
        }
        return file
    }

    suspend fun insertLecture(
        lectureId: String,
        title: String,
        createdAt: Long,
        file: File,
        kind: RecordingRequest,
        status: LectureStatus,
        modelKey: String?,
    ) {
        // A blank or all-whitespace title is replaced by a default title built from the creation
        // time.
        val cleanTitle = title.trim().ifBlank { defaultTitle(context, createdAt) }
        // Optional text fields are trimmed, and blank ones are stored as null, so an empty course
        // or instructor never reaches the database as "".
        val lecture = LectureEntity(
            lectureId,
            cleanTitle,
            createdAt,
            0L,
            file.absolutePath,
            status.name,
            modelKey,
            null,
            null,
            null,
            kind.course?.trim()?.takeUnless { it.isBlank() },
            kind.instructor?.trim()?.takeUnless { it.isBlank() },
            kind.location?.trim()?.takeUnless { it.isBlank() },
            kind.kind.name,
            kind.respondent,
            kind.notes?.trim()?.takeUnless { it.isBlank() },
        )
        lectureDao.insert(lecture)
        // The title is indexed right after the insert, so a new lecture can be found by title at
        // once.
        updateTitleIndex(lectureId, cleanTitle)
    }

    override suspend fun completeRecording(lectureId: String, durationMs: Long) {
        // The duration is stored for every kind. Only after that is the row read back to decide
        // whether the interview side must hear about it.
        lectureDao.updateDuration(durationMs, lectureId)
        // "INTERVIEW" matches RecordKind.INTERVIEW.name, which insertLecture stores as the kind.
        // If the row is missing or is of another kind, the method stops here.
        val lecture = lectureDao.getById(lectureId)?.takeIf { it.kind == "INTERVIEW" } ?: return
        interviewRepository.finishRecording(lecture.filePath, durationMs)
        syncScheduler.schedule("interview", lectureId)
    }

    override suspend fun markFailed(lectureId: String, error: String) {
        // The status becomes "ERROR" and the error text is stored. Interviews also get the
        // failure, keyed by the lecture's file path.
        lectureDao.updateStatus(lectureId, "ERROR", null, error)
        val lecture = lectureDao.getById(lectureId)?.takeIf { it.kind == "INTERVIEW" } ?: return
        interviewRepository.markFailed(lecture.filePath, error)
    }

    override suspend fun updateStatus(lectureId: String, status: LectureStatus, filePath: String?, error: String?) {
        lectureDao.updateStatus(lectureId, status.name, filePath, error)
        // No sync is scheduled while a lecture is PROCESSING. Every other status schedules one,
        // but only for interviews.
        if (status == LectureStatus.PROCESSING) return
        syncInterview(lectureId)
    }

    /**
     * A missing lecture is a no-op. A blank title falls back to the default title for the
     * lecture's original creation time.
     */
    override suspend fun renameLecture(lectureId: String, title: String) {
        val lecture = lectureDao.getById(lectureId) ?: return
        val cleanTitle = title.trim().ifBlank { defaultTitle(context, lecture.createdAt) }
        // An unchanged title skips the write, the search update and the sync.
        if (cleanTitle == lecture.title) return
        lectureDao.updateTitle(cleanTitle, lectureId)
        updateTitleIndex(lectureId, cleanTitle)
        syncInterview(lectureId)
    }

    override suspend fun updateCourse(lectureId: String, course: String?) {
        // Null or blank input clears the course.
        val cleanCourse = course?.trim()?.takeUnless { it.isBlank() }
        lectureDao.updateCourse(cleanCourse, lectureId)
        syncInterview(lectureId)
    }

    override suspend fun updateInstructor(lectureId: String, instructor: String?) {
        // Null or blank input clears the instructor.
        val cleanInstructor = instructor?.trim()?.takeUnless { it.isBlank() }
        lectureDao.updateInstructor(cleanInstructor, lectureId)
        syncInterview(lectureId)
    }

    override suspend fun updateNotes(lectureId: String, notes: String?) {
        // Null or blank input clears the notes.
        val cleanNotes = notes?.trim()?.takeUnless { it.isBlank() }
        lectureDao.updateNotes(cleanNotes, lectureId)
    }

    /**
     * Removes everything hanging off the lecture, but leaves the lecture row and its title search
     * row in place.
     */
    override suspend fun deleteLectureData(lectureId: String) {
        segmentDao.deleteByLecture(lectureId)
        taskDao.deleteByLecture(lectureId)
        summaryDao.deleteByLecture(lectureId)
        bookmarkDao.deleteByLecture(lectureId)
        recordingDao.deleteByLecture(lectureId)
        fieldDao.deleteField(lectureId, "summary")
        fieldDao.deleteField(lectureId, "transcript")
        // This check reads the lecture row, so this method must run while that row still exists.
        // Otherwise the interview rows would be left behind.
        if (isInterview(lectureId)) {
            interviewRepository.interviewDao.deleteByLecture(lectureId)
        }
    }

    override suspend fun deleteLecture(lectureId: String) {
        // All deletes run on the IO dispatcher. The child data is removed first because of the
        // interview check above.
        withContext(Dispatchers.IO) {
            deleteLectureData(lectureId)
            // Then the lecture itself: its row, interview parts, search rows, audio and chunk cache.
            LectureTaskCoroutine(this@LectureRepository, lectureId, 7).invoke(null)
        }
    }

    /**
     * The part key serves both as the segments' parent key and as the search source key of that
     * part.
     */
    override suspend fun deleteTranscriptPart(lectureId: String, partKey: String) {
        segmentDao.deleteByParent(partKey)
        fieldDao.deleteSource(lectureId, partKey)
    }

    override suspend fun saveSegments(lectureId: String, chunkIndex: Int, segments: ArrayList<Segment>) {
        // The chunk is cleared before the insert, so saving the same chunk again replaces its
        // segments instead of adding duplicates.
        segmentDao.deleteChunk(lectureId, chunkIndex)
        val entities = segments.map { segment ->
            val copy = segment.copy(lectureId = lectureId, index = chunkIndex)
            // Every segment is forced to this lecture and chunk index, whatever values it carried
            // before.
            SegmentEntity(0L, copy.lectureId, copy.index, copy.startMs, copy.endMs, copy.speaker, copy.text, copy.parentKey)
        }
        segmentDao.insertAll(entities)
        // The search source key is the chunk index alone, for example chunk 3 gives "3". Its text
        // is the segment texts joined by spaces.
        updateTranscriptIndex(lectureId, chunkIndex.toString(), segments.joinToString(" ") { it.text })
    }

    override suspend fun saveChildSegments(lectureId: String, parentKey: String, index: Int, segments: ArrayList<Segment>) {
        // Only this child chunk of the parent is cleared before its segments are written again.
        segmentDao.deleteChildChunk(parentKey, index)
        val entities = segments.map { segment ->
            val copy = segment.copy(lectureId = lectureId, index = index, parentKey = parentKey)
            SegmentEntity(0L, copy.lectureId, copy.index, copy.startMs, copy.endMs, copy.speaker, copy.text, copy.parentKey)
        }
        segmentDao.insertAll(entities)
        // The source key is "<parentKey>:<index>", for example parent "p1" and index 2 give
        // "p1:2". This is the same form reindexLecture builds.
        updateTranscriptIndex(lectureId, "$parentKey:$index", segments.joinToString(" ") { it.text })
    }

    override suspend fun saveTasks(tasks: ArrayList<TaskItem>) {
        // An empty list returns before any database call.
        if (tasks.isEmpty()) return
        val entities = tasks.map { task ->
            TaskEntity(task.id, task.lectureId, task.text, task.done, task.position, task.createdAt)
        }
        taskDao.insertAll(entities)
    }

    override suspend fun updateTaskText(taskId: String, text: String) {
        val cleanText = text.trim()
        // Blank text is ignored and the stored text is kept.
        if (cleanText.isEmpty()) return
        taskDao.updateText(cleanText, taskId)
        // The part of the task id before ':' is the lecture id.
        val lectureId = taskId.substringBefore(':', "")
        // A task id without ':' gives an empty lecture id. For example, "abc:5" gives "abc", while
        // "abc" gives "". With an empty id the text is saved, but no interview is refreshed.
        if (lectureId.isEmpty()) return
        if (!isInterview(lectureId)) return
        interviewRepository.refreshInterview(lectureId)
    }

    override suspend fun saveSummaryRecord(summary: SummaryRecord) {
        // The summary row is written first, then its search row is replaced, then an interview
        // sync is scheduled.
        summaryDao.insert(SummaryEntity(summary.lectureId, summary.text, summary.language, summary.model, summary.createdAt))
        updateSummaryIndex(summary.lectureId, summary.text)
        syncInterview(summary.lectureId)
    }

    override suspend fun reindexLecture(lectureId: String) {
        val lecture = lectureDao.getById(lectureId) ?: return
        // All search rows of the lecture are dropped, then title, summary and transcript rows are
        // rebuilt from the stored data.
        fieldDao.deleteByLecture(lectureId)
        updateTitleIndex(lectureId, lecture.title)
        val summary = summaryDao.load(lectureId)
        if (summary != null) {
            updateSummaryIndex(lectureId, summary.text)
        }
        // Transcript text is indexed per source key: "<parentKey>:<index>" or "<index>".
        val groups = segmentDao.loadForLecture(lectureId).groupBy { segment ->
            val prefix = segment.parentKey?.let { "$it:" } ?: ""
            // Segments with parent "p1" and index 2 are grouped under "p1:2", and segments without
            // a parent at index 4 under "4". The keys match the ones used by saveSegments and
            // saveChildSegments.
            prefix + segment.index
        }
        for ((source, parts) in groups) {
            updateTranscriptIndex(lectureId, source, parts.joinToString(" ") { it.text })
        }
    }

    suspend fun updateSummaryIndex(lectureId: String, summary: String) {
        // Deleting before inserting keeps at most one summary search row per lecture.
        fieldDao.deleteField(lectureId, "summary")
        fieldDao.insertAll(listOf(LectureFtsEntity(lectureId, "summary", "", summary)))
    }

    suspend fun updateTitleIndex(lectureId: String, title: String) {
        // Deleting before inserting keeps at most one title search row per lecture.
        fieldDao.deleteField(lectureId, "title")
        fieldDao.insertAll(listOf(LectureFtsEntity(lectureId, "title", "", title)))
    }

    suspend fun updateTranscriptIndex(lectureId: String, source: String, text: String) {
        fieldDao.deleteTranscriptSource(lectureId, source)
        // Blank text leaves the source removed, so no empty transcript rows are indexed.
        if (text.isBlank()) return
        fieldDao.insertAll(listOf(LectureFtsEntity(lectureId, "transcript", source, text)))
    }

    /**
     * A missing lecture counts as not an interview.
     */
    suspend fun isInterview(lectureId: String): Boolean = lectureDao.getById(lectureId)?.kind == "INTERVIEW"

    /**
     * Audio files live in a "recordings" folder under the app's internal files directory.
     */
    fun recordingsDir(): File = File(context.filesDir, "recordings")

    suspend fun syncInterview(lectureId: String) {
        if (!isInterview(lectureId)) return
        syncScheduler.schedule("interview", lectureId)
    }

    // What ProcessLectureWorker and its CheckpointStore call, under their names.

    suspend fun getLecture(lectureId: String): Lecture? = findLecture(lectureId)

    /**
     * Returns the database rows as stored, not domain segments.
     */
    suspend fun getSegments(lectureId: String): List<SegmentEntity> = segmentDao.loadForLecture(lectureId)

    suspend fun getSpeakers(lectureId: String): List<SpeakerEntity> = taskDao.loadForLecture(lectureId)

    /**
     * Goes through saveSummaryRecord, so the summary's search row is replaced and interviews are
     * scheduled for sync.
     */
    suspend fun saveSummary(summary: LectureSummary) = saveSummaryRecord(summary)

    /** Keeps [language] as the lecture's summary language. */
    suspend fun updateLanguage(lectureId: String, language: String) = lectureDao.updateSummaryLanguage(language, lectureId)

    /** How far the transcription of each chunk of the lecture got. */
    suspend fun getChunks(lectureId: String): List<RecordingPart> = loadRecordingParts(lectureId)

    /** Marks chunk [chunkIndex] of the lecture [status], with the engine's raw answer. */
    suspend fun saveChunk(lectureId: String, chunkIndex: Int, status: ChunkStatus, rawResponse: String?) =
        recordingDao.upsert(ChunkProgress(chunkIndex, lectureId, status.name, rawResponse))

    /** Part [partId] of interview [lectureId] is transcribed (again): its earlier lines go. */
    suspend fun attachPart(lectureId: String, partId: String) = deleteTranscriptPart(lectureId, partId)
}
