package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A respondent (RespondentRoute(respondentId); a blank id is a new one): the stored profile, the
 * respondent's interviews, and the profile values the newest analysis of those interviews
 * suggests where they differ from the stored ones. [save] stores the profile and marks it for
 * sync; the screen then shows the stored respondent.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RespondentViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: InterviewRepository,
    lectureDao: LectureDao,
) : ViewModel() {
    private val respondentId = MutableStateFlow(savedStateHandle.get<String>("respondentId").orEmpty())

    val respondent: StateFlow<RespondentModel?> = respondentId
        .flatMapLatest { id -> if (id.isBlank()) flowOf(null) else repository.observeRespondent(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The respondent's interviews, newest first. */
    val interviews: StateFlow<List<LectureInfo>> = respondentId
        .flatMapLatest { id -> if (id.isBlank()) flowOf(emptyList()) else lectureDao.observeByRespondent(id) }
        .map { lectures -> lectures.map { LectureInfo(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The respondent's profile as the newest analysis of one of their interviews reports it. */
    @Suppress("UNCHECKED_CAST")
    private val extraction: Flow<ProfileExtraction?> = respondentId.flatMapLatest { id ->
        val analysed = FieldErrorMapper(RecordKey(id), null) as suspend (List<InterviewRow>, RespondentModel?) -> List<InterviewSummary>?
        combine(repository.observeAnalyses(), respondent, analysed)
    }.map { summaries ->
        summaries?.lastOrNull { it.result != null }?.let { ProfileExtraction(it.lectureId, it.result!!.respondent) }
    }

    /** The suggested profile values, in profile-field order. */
    @Suppress("UNCHECKED_CAST")
    val suggestions: StateFlow<List<FieldSuggestion>> = combine(
        extraction,
        respondent,
        FieldErrorMapper(3, null) as suspend (ProfileExtraction?, RespondentModel?) -> List<FieldSuggestion>,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Stores [model] (a new respondent when its id is blank) and marks it for sync. */
    fun save(model: RespondentModel): Job = viewModelScope.launch {
        val saved = repository.saveRespondent(model)
        respondentId.value = saved.id
    }

    /** Takes a suggested value into the stored profile. */
    fun accept(suggestion: FieldSuggestion): Job? {
        val current = respondent.value ?: return null
        val value = suggestion.suggested
        return save(
            when (suggestion.field.field) {
                RespondentField.NAME -> current.copy(name = value)
                RespondentField.AGE -> current.copy(age = value)
                RespondentField.GENDER -> current.copy(gender = value)
                RespondentField.CITY -> current.copy(city = value)
                RespondentField.OCCUPATION -> current.copy(occupation = value)
                RespondentField.POSITION -> current.copy(position = value)
                RespondentField.EXPERIENCE -> current.copy(workExperience = value)
            }
        )
    }
}
