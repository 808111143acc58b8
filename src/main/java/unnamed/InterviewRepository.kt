/*
 * Exposes respondents and interview analyses as flows of models, writes respondents and analyses
 * to their DAOs, and joins interview rows with respondent names. Each write reaches storage first.
 * After it, the engine gets a sync call with a type string, "respondent" or "interview", and the
 * id of the touched record. Interview labels, names and respondent links are changed through the
 * FileStateStore, and each change is followed by a sync call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import java.io.Serializable
import java.util.LinkedHashMap

class InterviewRepository(
    val interviewSource: FileStateStore,
    val respondentDao: MediaStore,
    val interviewDao: InterviewDao,
    val syncEngine: SyncEngine,
) : InterviewRepo {

    override fun observeRespondents(): Flow<List<RespondentModel>> =
        respondentDao.observeAll().map { respondents -> respondents.map { it.toModel() } }

    /**
     * flowOn moves the upstream DAO flow and this mapping to the Default dispatcher; collectors
     * still receive on their own context.
     */
    override fun observeAnalyses(): Flow<List<InterviewRow>> =
        interviewDao.observeAnalyses()
            .map { analyses -> analyses.map { it.toInterviewRow() } }
            .flowOn(Dispatchers.Default)

    override fun observeRespondent(id: String): Flow<RespondentModel?> =
        respondentDao.observeRespondent(id).map { it?.toModel() }

    override suspend fun saveRespondent(respondent: RespondentModel): RespondentModel {
        val now = System.currentTimeMillis()
        // A blank id marks a new respondent, so no lookup is made; a stored row, if found,
        // supplies createdAt and the photo.
        val existing = respondent.id.takeUnless { it.isBlank() }?.let { respondentDao.getRespondent(it) }
        val id = respondent.id.ifBlank { generateId() }
        // The stored creation time wins, then a positive caller value, then now; for example, a
        // new respondent sent with createdAt 0 gets now.
        val createdAt = existing?.createdAt
            ?: respondent.createdAt.takeIf { it > 0L }
            ?: now
        val saved = respondent.copy(
            id = id,
            name = respondent.name.trim(),
            createdAt = createdAt,
            updatedAt = now,
        )
        // The photo of the stored row is kept when the caller sends none; only the persisted row gets it.
        val merged = saved.copy(photoId = respondent.photoId ?: existing?.photoId)
        // Tags are rejoined with commas, passed through parseTags, and stored joined by ", "; an
        // empty result is stored as null.
        val tags = parseTags(merged.tags.joinToString(",")).joinToString(", ")
        val entity = RespondentEntity(
            merged.id,
            merged.name,
            merged.role,
            merged.organization,
            merged.email,
            merged.phone,
            merged.location,
            merged.ageGroup,
            merged.contacts,
            tags.ifEmpty { null },
            merged.comment,
            merged.createdAt,
            merged.updatedAt,
            merged.photoId,
        )
        // The insert precedes the sync call, so the engine is only asked after the row is stored.
        respondentDao.insert(entity)
        syncEngine.sync("respondent", saved.id)
        return saved
    }

    override suspend fun saveInterview(lectureId: String, result: InterviewResult, language: String, model: String) {
        val entity = InterviewAnalysisEntity(
            lectureId,
            InterviewJSON.toJson(result),
            language,
            model,
            System.currentTimeMillis(),
        )
        interviewDao.insertInterviewAnalysis(entity)
        syncEngine.sync("interview", lectureId)
    }

    suspend fun syncInterviews(lectureId: String) {
        // The ids are read before detachRespondent runs. Each is synced as an interview only after
        // the respondent deletion has been synced.
        val respondentIds = interviewSource.getInterviewIds(lectureId)
        interviewSource.detachRespondent(lectureId)
        respondentDao.assignRespondent(lectureId)
        syncEngine.syncDeletion("respondent", lectureId)
        for (respondentId in respondentIds) {
            syncEngine.sync("interview", respondentId)
        }
    }

    suspend fun updateInterviewLabel(lectureId: String, label: String?) {
        // Whitespace-only or empty labels become null; " A " is stored as "A".
        val normalized = label?.trim()?.takeIf { it.isNotEmpty() }
        interviewSource.updateRespondentId(normalized, lectureId)
        syncEngine.sync("interview", lectureId)
    }

    suspend fun renameInterview(lectureId: String, name: String) {
        interviewSource.updateName(name, lectureId)
        syncEngine.sync("interview", lectureId)
    }

    /**
     * Each distinct respondentId is looked up once. Rows without an id, or whose respondent is
     * gone, get a null name. The output keeps row order and size.
     */
    suspend fun resolveNames(rows: ArrayList<InterviewRow>): Serializable {
        val respondentIds = rows.mapNotNull { it.respondentId }.distinct()
        val names = respondentIds.associateWithTo(LinkedHashMap()) { id ->
            respondentDao.getRespondent(id)?.name
        }
        return rows.mapTo(ArrayList(rows.size)) { row ->
            val respondentName = row.respondentId?.let { names[it] }
            InterviewSummary(row.lectureId, row.result, respondentName)
        }
    }
}
