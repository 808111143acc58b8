package unnamed

import kotlinx.coroutines.flow.Flow

/** The interview_analyses table: one analysis per interview. */
class InterviewAnalysisDao(@JvmField val database: BaseDatabase) {
    suspend fun get(lectureId: String): InterviewAnalysisEntity? =
        database.read(InterviewDatabaseTask(lectureId, 7)) as InterviewAnalysisEntity?

    fun observe(lectureId: String): Flow<InterviewAnalysisEntity?> =
        database.observe(arrayOf("interview_analyses"), InterviewDatabaseTask(lectureId, 8))

    /** The analyses of every interview with their lectures' titles, respondents and projects, oldest first. */
    fun observeAnalyses(): Flow<List<InterviewAnalysisWithLecture>> =
        database.observe(arrayOf("interview_analyses", "lectures"), DispatchingFunction(11.toByte()))

    /** Stores the analysis, replacing the interview's earlier one. */
    suspend fun insertInterviewAnalysis(a: InterviewAnalysisEntity) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO interview_analyses (lectureId, json, language, model, createdAt) VALUES (?, ?, ?, ?, ?)",
            a.lectureId, a.json, a.language, a.model, a.createdAt,
        )
    }

    suspend fun deleteByLecture(lectureId: String) = database.write(InterviewDatabaseTask(lectureId, 9))
}

typealias InterviewDao = InterviewAnalysisDao
typealias FileDeleter = InterviewAnalysisDao
