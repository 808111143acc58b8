package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The new interview (NewInterviewRoute): its project, picked among the projects of earlier
 * interviews ([choices]) or created, its guide, language, title, hints and respondent. [record]
 * hands them to the record screen through the prefill holder (then RecordRoute(true) opens);
 * [importAudio] makes the interview from audio files instead, one part per file.
 */
class InterviewEditorViewModel(
    private val prefillHolder: RecordPrefillHolder,
    private val lectureDao: LectureDao,
    private val lectures: LectureRepository,
    private val parts: InterviewPartsManager,
    private val settings: DataStoreProvider,
    private val importer: AudioImporter,
) : ViewModel() {
    private val stateFlow = MutableStateFlow(InterviewEditorState())
    val state: StateFlow<InterviewEditorState> = stateFlow.asStateFlow()

    private val choicesFlow = MutableStateFlow<List<String>>(emptyList())

    /** The projects of the earlier interviews, by name. */
    val choices: StateFlow<List<String>> = choicesFlow.asStateFlow()

    private val statusFlow = MutableStateFlow(EditorStatus.IDLE)
    val status: StateFlow<EditorStatus> = statusFlow.asStateFlow()

    private val eventChannel = Channel<EditorEvent>(Channel.BUFFERED)
    val events: Flow<EditorEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            val language = settings.readSettings().summaryLanguage
            if (language.isNotBlank()) stateFlow.value = stateFlow.value.copy(language = language)
            refreshChoices()
        }
    }

    suspend fun refreshChoices() {
        choicesFlow.value = lectureDao.getCourses(RecordKind.INTERVIEW.name)
    }

    fun setTitle(title: String) = update { it.copy(title = title) }

    /** Picks or creates the project; null or blank for none. */
    fun setProject(project: String?) = update { it.copy(project = project?.trim().orEmpty()) }

    fun setGuide(guide: String) = update { it.copy(guide = guide) }

    fun setLanguage(language: String) = update { it.copy(language = language.trim().ifBlank { it.language }) }

    fun setHints(hints: String) = update { it.copy(hints = hints) }

    private fun update(change: (InterviewEditorState) -> InterviewEditorState) {
        stateFlow.value = change(stateFlow.value)
    }

    /** Hands the interview to the record screen and tells the screen to open it. */
    fun record(): Job = viewModelScope.launch {
        val s = stateFlow.value
        prefillHolder.prefill = RecordPrefill(
            s.title.trim(), s.project, s.language, s.hints.trim(), s.respondentId, s.guide.trim().ifBlank { null },
        )
        eventChannel.send(EditorEvent.Opened)
    }

    /**
     * Makes the interview from the audio files at [uris], in the order given: the first is its
     * first part, each other one a further part. Unreadable files are reported and left out. The
     * interview is then processed when "Process after recording" is on, as a recorded one is.
     */
    fun importAudio(uris: List<Uri>): Job = viewModelScope.launch {
        if (uris.isEmpty()) return@launch
        statusFlow.value = EditorStatus.IMPORTING
        try {
            val s = stateFlow.value
            val lectureId = IdFactory.newLectureId()
            val request = RecordingRequest(
                RecordKind.INTERVIEW, s.project, s.language, s.hints.trim(), s.respondentId, s.guide.trim().ifBlank { null },
            )
            lectures.storeImport(lectureId, s.title, System.currentTimeMillis(), request, null)
            val first = parts.partDao.getByInterview(lectureId).firstOrNull()
            var imported = 0
            uris.forEach { uri ->
                try {
                    if (imported == 0 && first != null) parts.fillPart(first.id, uri) else parts.importAudio(lectureId, uri)
                    imported++
                } catch (e: UnsupportedFormatException) {
                    eventChannel.send(EditorEvent.ImportUnsupported)
                } catch (e: Exception) {
                    eventChannel.send(EditorEvent.ImportFailed(e.message ?: e.javaClass.simpleName))
                }
            }
            if (imported == 0) {
                lectures.markFailed(lectureId, "")
                return@launch
            }
            lectures.updateStatus(lectureId, LectureStatus.RECORDED, null, null)
            syncOnLastCompletion(AtomicInteger(1), importer, lectureId)
            eventChannel.send(EditorEvent.Imported(lectureId))
        } finally {
            statusFlow.value = EditorStatus.IDLE
            refreshChoices()
        }
    }
}
