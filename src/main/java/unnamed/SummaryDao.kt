/*
 * Reads, observes, stores and deletes a lecture's summary row through BaseDatabase, using
 * DatabaseQueryTask objects built from the lecture id for the read, the live view and the delete.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The summaries table: one summary per lecture. */
class SummaryDao(@JvmField val database: BaseDatabase) {
    /**
     * Gives null when the read returns null; a value of any type other than SummaryEntity makes
     * the cast throw.
     */
    suspend fun load(lectureId: String): SummaryEntity? = database.read(DatabaseQueryTask(lectureId, 15)) as SummaryEntity?

    fun observe(lectureId: String): Flow<SummaryEntity?> = database.observe(arrayOf("summaries"), DatabaseQueryTask(lectureId, 17))

    /** Stores the summary, replacing the lecture's earlier one. */
    suspend fun insert(summary: SummaryEntity) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO summaries (lectureId, markdown, language, model, createdAt) VALUES (?, ?, ?, ?, ?)",
            summary.lectureId, summary.markdown, summary.language, summary.model, summary.createdAt,
        )
    }

    suspend fun deleteByLecture(lectureId: String) = database.write(DatabaseQueryTask(lectureId, 16))
}
