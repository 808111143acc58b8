package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The lecture list's view model (LecturesRoute): the lectures or, with [showInterviews], the
 * interviews, newest first; a non-blank [query] keeps those whose title, summary or transcript
 * holds words starting with its terms (LectureFetchLambda over the repository's search); and its
 * import entry ([imports]: picked audio files become lectures, og.kt kind 5).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LectureListViewModel(
    @JvmField val context: Context,
    @JvmField val repository: LectureRepository,
    @JvmField val imports: LectureImports? = null,
) : ViewModel() {
    val showInterviews = MutableStateFlow(false)

    val query = MutableStateFlow("")

    private val lectureSearch = LectureSearchHolder(repository)

    private val interviewSearch = InterviewSearchHolder(repository)

    @Suppress("UNCHECKED_CAST")
    val items: StateFlow<List<LectureInfo>> = combine(showInterviews, query) { interviews, text -> interviews to text }
        .flatMapLatest { (interviews, text) ->
            val rows: Flow<Any?> = if (text.isBlank()) {
                flowOf<Any?>(interviews).transformLatest(LectureFetchLambda(3, this))
            } else {
                val tag = if (interviews) 1 else 2
                val owner: Any = if (interviews) interviewSearch else lectureSearch
                flowOf<Any?>(text).transformLatest(LectureFetchLambda(tag, owner))
            }
            rows.map { list -> (list as List<Lecture>).map { LectureInfo(it, null) } }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setQuery(text: String) {
        query.value = text
    }

    fun setShowInterviews(interviews: Boolean) {
        showInterviews.value = interviews
    }

    /** Imports the picked files, each as a new lecture. */
    fun importAudio(uris: List<Uri>) {
        if (uris.isNotEmpty() && imports != null) viewModelScope.launch { LectureTaskCoroutine(imports, uris, 5).invoke(this) }
    }
}

/** The lecture search's owner (LectureFetchLambda tag 2). */
class LectureSearchHolder(@JvmField val repository: LectureRepository)

/** The interview search's owner (LectureFetchLambda tag 1). */
class InterviewSearchHolder(@JvmField val repository: LectureRepository)

/** All lectures of [kind], newest first (a search with no terms). */
fun LectureRepositoryContract.observeLecturesByKind(kind: LectureKind): Flow<List<Lecture>> = searchLectures("", kind)

/** The search with a query that may be null: no query lists all of [kind]. */
fun LectureRepositoryContract.searchLectures(query: String?, kind: LectureKind): Flow<List<Lecture>> =
    searchLectures(query ?: "", kind)
