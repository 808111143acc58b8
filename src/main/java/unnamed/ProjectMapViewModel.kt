package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The project map (ProjectMapRoute(project)): the analysed interviews of the project, oldest
 * first, each with its analysis and its respondent's name.
 */
class ProjectMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: InterviewRepository,
) : ViewModel() {
    val project: String = savedStateHandle.get<String>("project").orEmpty()

    @Suppress("UNCHECKED_CAST")
    val interviews: StateFlow<List<InterviewSummary>> = repository.observeAnalyses()
        .map { rows -> repository.resolveNames(ArrayList(rows.filter { it.course == project })) as List<InterviewSummary> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
