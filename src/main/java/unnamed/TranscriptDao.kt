package unnamed

import kotlinx.coroutines.flow.Flow

/** The transcript_segments table: a lecture's or a part's segments in time order, inserts and deletes. */
class TranscriptDao(@JvmField val database: BaseDatabase) {
    @Suppress("UNCHECKED_CAST")
    suspend fun loadForLecture(lectureId: String): List<SegmentEntity> =
        database.read(DatabaseQueryTask(lectureId, 21)) as List<SegmentEntity>

    fun observe(lectureId: String): Flow<List<SegmentEntity>> =
        database.observe(arrayOf("transcript_segments"), DatabaseQueryTask(lectureId, 23))

    @Suppress("UNCHECKED_CAST")
    suspend fun getByPart(partId: String): List<SegmentEntity> = database.read(DatabaseQueryTask(partId, 22)) as List<SegmentEntity>

    /** Inserts the segments; an id of 0 gets the next id. */
    suspend fun insertAll(segments: List<SegmentEntity>) = database.write { c ->
        for (s in segments) {
            c.runSql(
                "INSERT INTO transcript_segments (id, lectureId, chunkIndex, startMs, endMs, speakerId, text, partId) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?)",
                s.id, s.lectureId, s.chunkIndex, s.startMs, s.endMs, s.speakerId, s.text, s.partId,
            )
        }
    }

    suspend fun deleteByLecture(lectureId: String) = database.write(DatabaseQueryTask(lectureId, 19))

    /** Deletes the segments of the part [partId]. */
    suspend fun deleteByParent(partId: String) = database.write(DatabaseQueryTask(partId, 20))

    /** Deletes the segments of one chunk of the lecture's own audio (not of a part). */
    suspend fun deleteChunk(lectureId: String, chunkIndex: Int) = database.write { c ->
        c.runSql("DELETE FROM transcript_segments WHERE lectureId = ? AND chunkIndex = ? AND partId IS NULL", lectureId, chunkIndex)
    }

    /** Deletes the segments of one chunk of the part [partId]. */
    suspend fun deleteChildChunk(partId: String, chunkIndex: Int) = database.write { c ->
        c.runSql("DELETE FROM transcript_segments WHERE partId = ? AND chunkIndex = ?", partId, chunkIndex)
    }

    suspend fun getByRecording(partId: String): List<SegmentEntity> = getByPart(partId)
}

typealias SegmentDao = TranscriptDao
typealias SummaryStore = TranscriptDao
