/*
 * Holds the repository's respondents as a StateFlow. Collection starts when the view model is made
 * and lasts while it lives, and the flow reads empty until the first emission.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The respondents list (RespondentsRoute): every respondent by name. */
class RespondentsViewModel(repository: InterviewRepository) : ViewModel() {
    val respondents: StateFlow<List<RespondentModel>> = repository.observeRespondents()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
