package unnamed

/**
 * The lecture_fts search index: per lecture a title row, a summary row and a transcript row per
 * source (a chunk "3" or a part's chunk "p1:2").
 */
class LectureFtsDao(@JvmField val database: BaseDatabase) {
    suspend fun insertAll(entries: List<LectureFtsEntity>) = database.write { c ->
        for (e in entries) {
            c.runSql("INSERT INTO lecture_fts (lectureId, kind, chunkIndex, text) VALUES (?, ?, ?, ?)", e.lectureId, e.kind, e.chunkIndex, e.text)
        }
    }

    /** Deletes the lecture's rows of one kind (title, summary or transcript). */
    suspend fun deleteField(lectureId: String, kind: String) = database.write(FileOpAction(lectureId, kind, 17))

    /** Deletes the lecture's transcript row of one source. */
    suspend fun deleteTranscriptSource(lectureId: String, source: String) = database.write(FileOpAction(lectureId, source, 16))

    /** Deletes the lecture's transcript rows of every chunk of the part [partKey]. */
    suspend fun deleteSource(lectureId: String, partKey: String) = database.write(FileOpAction(lectureId, partKey, 15))

    suspend fun deleteByLecture(lectureId: String) = database.write(DatabaseQueryTask(lectureId, 5))
}

typealias LectureFieldDao = LectureFtsDao
typealias BookmarkDao = LectureFtsDao
