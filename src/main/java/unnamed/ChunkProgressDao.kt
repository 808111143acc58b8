package unnamed

/** The chunk_progress table: how far each audio chunk of a lecture got. */
class ChunkProgressDao(@JvmField val database: BaseDatabase) {
    @Suppress("UNCHECKED_CAST")
    suspend fun loadForLecture(lectureId: String): List<ChunkProgress> =
        database.read(InterviewDatabaseTask(lectureId, 1)) as List<ChunkProgress>

    /** Stores the chunk's progress, replacing what was stored for it. */
    suspend fun upsert(progress: ChunkProgress) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO chunk_progress (lectureId, chunkIndex, status, rawResponse) VALUES (?, ?, ?, ?)",
            progress.lectureId, progress.chunkIndex, progress.status, progress.rawResponse,
        )
    }

    suspend fun deleteByLecture(lectureId: String) = database.write(InterviewDatabaseTask(lectureId, 0))
}

typealias RecordingDao = ChunkProgressDao
