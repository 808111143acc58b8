package unnamed

import kotlinx.coroutines.flow.Flow

/** The interview_parts table: an interview's audio parts in order, their files, statuses and transcripts. */
class InterviewPartDao(@JvmField val database: BaseDatabase) {
    suspend fun getById(id: String): InterviewPart? = database.read(InterviewDatabaseTask(id, 15)) as InterviewPart?

    @Suppress("UNCHECKED_CAST")
    suspend fun getByInterview(lectureId: String): List<InterviewPart> =
        database.read(InterviewDatabaseTask(lectureId, 12)) as List<InterviewPart>

    fun observeByInterview(lectureId: String): Flow<List<InterviewPart>> =
        database.observe(arrayOf("interview_parts"), InterviewDatabaseTask(lectureId, 13))

    @Suppress("UNCHECKED_CAST")
    suspend fun getByAudioPath(audioPath: String): List<InterviewPart> =
        database.read(InterviewDatabaseTask(audioPath, 14)) as List<InterviewPart>

    /** The highest position among the interview's parts, -1 without parts. */
    suspend fun maxPosition(lectureId: String): Int = database.read(InterviewDatabaseTask(lectureId, 11)) as Int

    suspend fun insert(p: InterviewPart) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO interview_parts (id, lectureId, position, title, audioPath, durationMs, status, errorMessage, transcript, remoteFile, mime, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            p.id, p.lectureId, p.position, p.title, p.audioPath, p.durationMs, p.status, p.errorMessage, p.transcript,
            p.remoteFile, p.mime, p.createdAt,
        )
    }

    suspend fun delete(id: String) = database.write(InterviewDatabaseTask(id, 16))

    suspend fun updateStatus(id: String, status: String, errorMessage: String?) = database.write { c ->
        c.runSql("UPDATE interview_parts SET status = ?, errorMessage = ? WHERE id = ?", status, errorMessage, id)
    }

    suspend fun updatePosition(id: String, position: Int) = database.write { c ->
        c.runSql("UPDATE interview_parts SET position = ? WHERE id = ?", position, id)
    }

    /** Stores the finished recording's length; the part is then NEW, waiting to be transcribed. */
    suspend fun updateDuration(id: String, durationMs: Long) = database.write { c ->
        c.runSql("UPDATE interview_parts SET durationMs = ?, status = 'NEW' WHERE id = ?", durationMs, id)
    }

    /** Stores the transcript; the part is TRANSCRIBED and its error cleared. */
    suspend fun markTranscribed(transcript: String, id: String) = database.write(FileOpAction(transcript, id, 0))

    suspend fun updateAudioPath(audioPath: String, id: String) = database.write(FileOpAction(audioPath, id, 1))

    suspend fun updateRemoteFile(remoteFile: String, id: String) = database.write(FileOpAction(remoteFile, id, 2))

    suspend fun updateTitle(title: String, id: String) = database.write(FileOpAction(title, id, 3))

    // The names InterviewRepository2 calls the same statements by.
    suspend fun loadByInterview(lectureId: String): List<InterviewPart> = getByInterview(lectureId)

    suspend fun countByInterview(lectureId: String): Int = maxPosition(lectureId)

    suspend fun updateName(id: String, title: String) = updateTitle(title, id)

    suspend fun updateTranscript(id: String, transcript: String) = markTranscribed(transcript, id)

    suspend fun updateTimestamp(id: String, durationMs: Long) = updateDuration(id, durationMs)

    // The media cache's names: a part by id, and the file it was fetched into.
    suspend fun fetch(id: String): InterviewPart? = getById(id)

    suspend fun updateLocalPath(id: String, path: String) = updateAudioPath(path, id)
}

typealias AudioRecordDao = InterviewPartDao

/** The media cache's name for the parts table. */
typealias AudioApi = InterviewPartDao
