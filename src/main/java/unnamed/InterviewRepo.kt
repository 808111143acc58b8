package unnamed

import kotlinx.coroutines.flow.Flow

/** The interview repository as its callers see it (InterviewRepository implements it). */
interface InterviewRepo {
    fun observeRespondents(): Flow<List<RespondentModel>>

    fun observeAnalyses(): Flow<List<InterviewRow>>

    fun observeRespondent(id: String): Flow<RespondentModel?>

    suspend fun saveRespondent(respondent: RespondentModel): RespondentModel

    suspend fun saveInterview(lectureId: String, result: InterviewResult, language: String, model: String)
}

/** The JSON of an interview analysis (InterviewJson under the name InterviewRepository calls it by). */
object InterviewJSON {
    fun toJson(result: InterviewResult): String = InterviewJson.toJson(result)
}
