/*
 * Reads and writes a lecture's speaker rows through BaseDatabase. Reads and the delete go through
 * DatabaseQueryTask objects built from the lecture id, the live view is registered against the
 * speakers table, and inserts run plain SQL inside one write call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The speakers table: a lecture's speakers in colour order, their names, inserts and deletes. */
class SpeakerDao(@JvmField val database: BaseDatabase) {
    /**
     * read returns an untyped value, so the list's element type is not checked here; a wrong
     * element type would fail only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadForLecture(lectureId: String): List<SpeakerEntity> =
        database.read(DatabaseQueryTask(lectureId, 12)) as List<SpeakerEntity>

    fun observe(lectureId: String): Flow<List<SpeakerEntity>> =
        database.observe(arrayOf("speakers"), DatabaseQueryTask(lectureId, 13))

    /**
     * All rows go in one write call, and an empty list writes nothing.
     */
    suspend fun insertAll(speakers: List<SpeakerEntity>) = database.write { c ->
        for (s in speakers) {
            // INSERT OR REPLACE overwrites a row whose id already exists, so inserting the same
            // list twice still leaves one row per id.
            c.runSql(
                "INSERT OR REPLACE INTO speakers (id, lectureId, label, displayName, description, colorIndex) VALUES (?, ?, ?, ?, ?, ?)",
                s.id, s.lectureId, s.label, s.displayName, s.description, s.colorIndex,
            )
        }
    }

    /** Sets the name shown for the speaker [id]. */
    suspend fun updateText(displayName: String, id: String) = database.write(FileOpAction(displayName, id, 18))

    suspend fun deleteByLecture(lectureId: String) = database.write(DatabaseQueryTask(lectureId, 11))

    /**
     * The argument is passed on unchanged as the lecture id.
     */
    suspend fun getByInterview(lectureId: String): List<SpeakerEntity> = loadForLecture(lectureId)
}

typealias TaskDao = SpeakerDao
typealias SpeakerStore = SpeakerDao
