/*
 * Wraps BaseDatabase for the lectures table. Reads and the simple writes go through numbered task
 * objects: InterviewDatabaseTask takes one string, and FileOpAction takes a value, then a lecture
 * id, then its kind. Inserts and multi-column updates run their SQL directly inside
 * database.write. Each observe call names the tables it depends on, so its Flow queries again
 * after a change to any of them. The methods after updateDuration's first form only forward to the
 * statements above under other names.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The lectures table: reads, the search over lecture_fts, inserts and the column updates. */
class LectureDao(@JvmField val database: BaseDatabase) {
    /**
     * The cast is to the nullable Lecture?, so a null result is passed through rather than failing
     * the cast.
     */
    suspend fun getById(id: String): Lecture? = database.read(InterviewDatabaseTask(id, 28)) as Lecture?

    fun observe(id: String): Flow<Lecture?> = database.observe(arrayOf("lectures"), InterviewDatabaseTask(id, 29))

    /** Lectures of [kind] newest first, with their summaries; a non-empty FTS [query] keeps only its matches. */
    fun search(kind: String, query: String): Flow<List<LectureSummaryRow>> =
        database.observe(arrayOf("lectures", "summaries", "lecture_fts"), FileOpAction(kind, query, 7))

    /**
     * The cast is unchecked, so a wrong element type fails only where an element is used, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getByStatus(status: String): List<Lecture> = database.read(InterviewDatabaseTask(status, 26)) as List<Lecture>

    @Suppress("UNCHECKED_CAST")
    suspend fun getByRespondent(respondentId: String): List<Lecture> =
        database.read(InterviewDatabaseTask(respondentId, 25)) as List<Lecture>

    /** The respondent's interviews, newest first, again after each change of lectures. */
    fun observeByRespondent(respondentId: String): Flow<List<Lecture>> =
        database.observe(arrayOf("lectures"), InterviewDatabaseTask(respondentId, 25))

    /**
     * Kind 27 gives only the ids, while kind 25 gives whole rows for the same respondent.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getIdsByRespondent(respondentId: String): List<String> =
        database.read(InterviewDatabaseTask(respondentId, 27)) as List<String>

    @Suppress("UNCHECKED_CAST")
    suspend fun getCourses(kind: String): List<String> = database.read(InterviewDatabaseTask(kind, 24)) as List<String>

    /**
     * INSERT OR REPLACE overwrites a row with the same id in every column, so each field is taken
     * from lecture. The 16 columns and 16 arguments must stay in the same order.
     */
    suspend fun insert(lecture: Lecture) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO lectures (id, title, createdAt, durationMs, audioPath, status, progressText, errorMessage, detectedLanguages, engineUsed, course, summaryLanguage, hints, kind, respondentId, guide) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            lecture.id, lecture.title, lecture.createdAt, lecture.durationMs, lecture.audioPath, lecture.status,
            lecture.progressText, lecture.errorMessage, lecture.detectedLanguages, lecture.engineUsed, lecture.course,
            lecture.summaryLanguage, lecture.hints, lecture.kind, lecture.respondentId, lecture.guide,
        )
    }

    suspend fun deleteById(id: String) = database.write(InterviewDatabaseTask(id, 22))

    /**
     * All three columns are set together, so a null progressText or errorMessage clears that
     * column. For example, setting status to PROCESSING with a null progressText makes isPending
     * false even while durationMs is 0.
     */
    suspend fun updateStatus(id: String, status: String, progressText: String?, errorMessage: String?) = database.write { c ->
        c.runSql("UPDATE lectures SET status = ?, progressText = ?, errorMessage = ? WHERE id = ?", status, progressText, errorMessage, id)
    }

    suspend fun updateDuration(durationMs: Long, id: String) = database.write { c ->
        c.runSql("UPDATE lectures SET durationMs = ? WHERE id = ?", durationMs, id)
    }

    /**
     * FileOpAction gets the new value first and the id second; its kind number picks the column.
     */
    suspend fun updateTitle(title: String, id: String) = database.write(FileOpAction(title, id, 9))

    suspend fun updateCourse(course: String?, id: String) = database.write(FileOpAction(course, id, 10))

    suspend fun updateSummaryLanguage(language: String?, id: String) = database.write(FileOpAction(language, id, 6))

    suspend fun updateHints(hints: String?, id: String) = database.write(FileOpAction(hints, id, 11))

    suspend fun updateGuide(guide: String?, id: String) = database.write(FileOpAction(guide, id, 12))

    suspend fun updateRespondentId(respondentId: String?, id: String) = database.write(FileOpAction(respondentId, id, 8))

    suspend fun updateAudioPath(audioPath: String, id: String) = database.write(FileOpAction(audioPath, id, 13))

    suspend fun detachRespondent(respondentId: String) = database.write(InterviewDatabaseTask(respondentId, 23))

    // The names the repositories call the same statements by.
    suspend fun updateInstructor(language: String?, id: String) = updateSummaryLanguage(language, id)

    suspend fun updateNotes(guide: String?, id: String) = updateGuide(guide, id)

    suspend fun updateName(title: String, id: String) = updateTitle(title, id)

    /**
     * This overload takes (id, durationMs) and is told apart from the one above only by its
     * parameter types.
     */
    suspend fun updateDuration(id: String, durationMs: Long) = updateDuration(durationMs, id)

    suspend fun updatePlaybackPath(id: String, audioPath: String) = updateAudioPath(audioPath, id)

    suspend fun getJob(id: String): Lecture? = getById(id)

    suspend fun getInterviewIds(respondentId: String): List<String> = getIdsByRespondent(respondentId)
}

typealias FileStateStore = LectureDao
