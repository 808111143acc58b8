package unnamed

import kotlinx.coroutines.flow.Flow

/** The interview_photos table. */
class InterviewPhotoDao(@JvmField val database: BaseDatabase) {
    suspend fun findById(id: String): InterviewPhoto? = database.read(InterviewDatabaseTask(id, 19)) as InterviewPhoto?

    @Suppress("UNCHECKED_CAST")
    suspend fun getByLecture(lectureId: String): List<InterviewPhoto> =
        database.read(InterviewDatabaseTask(lectureId, 20)) as List<InterviewPhoto>

    fun observeByLecture(lectureId: String): Flow<List<InterviewPhoto>> =
        database.observe(arrayOf("interview_photos"), InterviewDatabaseTask(lectureId, 17))

    /** The photos of every interview of the respondent. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getByRespondent(respondentId: String): List<InterviewPhoto> =
        database.read(InterviewDatabaseTask(respondentId, 21)) as List<InterviewPhoto>

    suspend fun insert(p: InterviewPhoto) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO interview_photos (id, lectureId, path, name, mime, remoteFile, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?)",
            p.id, p.lectureId, p.path, p.name, p.mime, p.remoteFile, p.createdAt,
        )
    }

    suspend fun delete(id: String) = database.write(InterviewDatabaseTask(id, 18))

    suspend fun updateRemoteFile(remoteFile: String, id: String) = database.write(FileOpAction(remoteFile, id, 4))

    suspend fun updatePath(path: String, id: String) = database.write(FileOpAction(path, id, 5))

    // The media cache's names: a photo by id, and the file it was fetched into.
    suspend fun fetch(id: String): InterviewPhoto? = findById(id)

    suspend fun updateLocalPath(id: String, path: String) = updatePath(path, id)
}

/** The media cache's name for the photos table. */
typealias ImageApi = InterviewPhotoDao
