package unnamed

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.jalteno.app.data.audio.RecordingService
import com.jalteno.app.ui.navigation.RecordRoute
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RecordViewModel(
	private val appContext: Context,
	savedStateHandle: SavedStateHandle,
	prefillHolder: RecordPrefillHolder,
	private val recordState: RecordingHandle,
	val repository: LectureRepository,
	val dispatchers: SettingsRepository,
	private val handle: RecordingHandle
) : ViewModel() {
	private val lectureFlow = recordState.lectureFlow
	val modeState = MutableStateFlow<List<Float>>(emptyList())
	val mode = modeState.asStateFlow()
	private val titleState = MutableStateFlow("")
	val title = titleState.asStateFlow()
	private val courseState = MutableStateFlow("")
	val course = courseState.asStateFlow()
	private val languageState = MutableStateFlow("ru")
	val language = languageState.asStateFlow()
	private val hintsState = MutableStateFlow("")
	val hints = hintsState.asStateFlow()

	// The prefill is only consumed for interview recordings; it is cleared once taken.
	private val prefill = if (savedStateHandle.toRoute<RecordRoute>().interview) {
		prefillHolder.prefill
			.also { prefillHolder.prefill = null }
	} else {
		null
	}

	private val interviewState = MutableStateFlow(
		savedStateHandle.toRoute<RecordRoute>().interview
	)
	val interview = interviewState.asStateFlow()

	@OptIn(ExperimentalCoroutinesApi::class)
	val uiState = interviewState
		.flatMapLatest { interview ->
			if (interview) repository.observeRespondents() else flowOf(emptyList())
		}
		.stateIn(
			scope = viewModelScope,
			started = SharingStarted.WhileSubscribed(5000),
			initialValue = emptyList()
		)

	val events = Channel<RecordEvent>(Channel.BUFFERED)
	private val eventFlow = events.receiveAsFlow()

	private var sessionJob: Job? = null
	private var transcriptJob: Job? = null

	private var started = false
	private var lastCode: String? = null

	private var uiJob: Job? = null


	init {
		if (prefill != null) {
			titleState.value = prefill.title
			courseState.value = prefill.course
			languageState.value = prefill.language
			hintsState.value = prefill.hints
		}

		viewModelScope.launch {
			recordState.observe()
		}
		viewModelScope.launch {
			shouldRequestBatteryExemption()
		}
		viewModelScope.launch {
			recordState.session.state.collect { state ->
				state.lectureId?.let { loadLecture(it) }
			}
		}
	}

	suspend fun loadLecture(code: String) {
		// Repeated emissions of the same lecture id are ignored once it is found, so fields are
		// filled once per lecture; lastCode also marks which lecture setLanguage persists to.
		if (code == lastCode) return

		val info = repository.findLectureInfo(code) ?: return
		lastCode = code
		val summary = info.hints
		val kind = info.course
		val titleValue = info.title

		interviewState.value = info.isInterview()

		// The stored title is copied only into an empty field, and not when it equals the default
		// title formatted from the lecture time.
		if (titleState.value.isEmpty() && titleValue != formatTitle(appContext, info.time)) {
			titleState.value = titleValue
		}
		if (courseState.value.isEmpty() && kind != null && kind.isNotBlank()) {
			courseState.value = kind
		}
		if (hintsState.value.isEmpty() && summary != null && summary.isNotBlank()) {
			hintsState.value = summary
		}

		val language = info.language
		// A lecture without a stored language takes the current selection; otherwise the stored
		// value replaces the selection.
		if (language.isNullOrBlank()) {
			val value = languageState.value
			repository.renameSummary(code, value)
		} else {
			languageState.value = language
		}
	}

	fun setLanguage(raw: String) {
		// Blank input falls back to "ru", the same default the language field starts with.
		val normalized = raw.trim().ifBlank { "ru" }
		languageState.value = normalized
		viewModelScope.launch {
			// Nothing is persisted until a lecture has been loaded; before that only the field
			// changes.
			lastCode?.let { repository.renameSummary(it, normalized) }
		}
	}

	suspend fun shouldRequestBatteryExemption(): Boolean {
		// A dismissed prompt returns false without querying PowerManager.
		if (dispatchers.settings.first().batteryPromptDismissed) {
			return false
		}
		return !appContext.getSystemService(
			PowerManager::class.java
		)
			.isIgnoringBatteryOptimizations(
				appContext.packageName
			)
	}

	fun startRecording() {
		if (started) return
		if (recordState.lectureFlow.state.value !is AppState.Interview) return
		started = true

		val titleValue = titleState.value
		val isInterview = interviewState.value
		val kind = if (isInterview) {
			RecordKind.INTERVIEW
		} else {
			RecordKind.LECTURE
		}
		val courseValue = courseState.value
		val languageValue = languageState.value
		val hintsValue = hintsState.value
		val respondent = prefill?.respondent
		val guide = prefill?.guide
		val contextValue = recordState.appContext
		val session = recordState.session
		// A session that already has a lecture id is not started a second time.
		if (session.state.value.lectureId != null) return

		val lectureId = if (kind == RecordKind.INTERVIEW) {
			IdFactory.newLectureId()
		} else {
			UUID.randomUUID().toString()
		}
		// The id is published before the service starts, so a later call stops at the check above.
		session.state.value = SessionInfo(lectureId)

		val intent = Intent(contextValue, RecordingService::class.java)
			.setAction("com.jalteno.app.action.RECORD_START")
			.putExtra("lecture_id", lectureId)
			.putExtra("title", titleValue)
			.putExtra("kind", kind.name)
			.putExtra("course", courseValue)
			.putExtra("language", languageValue)
			.putExtra("hints", hintsValue)
			.putExtra("respondent", respondent)
			.putExtra("guide", guide)

		// A foreground service must call startForeground soon after this, or Android stops the
		// app.
		contextValue.startForegroundService(intent)
	}

	// The level bars: the input level the service publishes about ten times a second, the newest
	// 48 kept (StateReducer kind 0); a new recording starts them again.
	private val levels = StateReducer(this, 0)

	init {
		viewModelScope.launch {
			recordState.session.state.collect { state ->
				if (state is ActiveStatus && !state.paused) {
					levels.emit(LevelSample(state.volume, null))
				} else if (state is StartingStatus) {
					levels.emit(LevelReset)
				}
			}
		}
	}

	/**
	 * Whether a finished recording is processed on its own (StateReducer asks): the processing
	 * scheduler, which the object graph sets.
	 */
	lateinit var availabilityChecker: ProcessingScheduler

	/** A level sample's audio chunk: nothing keeps it, the recorder writes the file itself. */
	fun processChunk(@Suppress("UNUSED_PARAMETER") chunk: Any?) = Unit

	/** The courses (for an interview: the projects) of earlier recordings, which the course field offers. */
	@OptIn(ExperimentalCoroutinesApi::class)
	val courses: StateFlow<List<String>> = interviewState
		.mapLatest { interview -> repository.lectureDao.getCourses(if (interview) "INTERVIEW" else "LECTURE") }
		.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

	/** The lecture being recorded, once the service has created it. */
	val noteId: String?
		get() = lastCode

	/** The screen's step: waiting for the permissions, or ready to record. */
	@JvmField
	val screenState = lectureFlow

	/** The recording's state the screen shows: starting, recording or paused, stopping. */
	val status: StateFlow<RecordingState> = recordState.session.state

	/** The permissions are granted: the screen is ready and the recording starts. */
	fun onPermissionsGranted() {
		lectureFlow.state.value = AppState.Interview
		startRecording()
	}

	// Field edits made while recording go to the lecture once it exists: the service makes it
	// from the fields as they were at the start, maybe after the edit.
	private fun toLecture(update: suspend (String) -> Unit) {
		val code = recordState.session.state.value.lectureId ?: return
		viewModelScope.launch {
			repository.lectureQuery(code).first { it != null }
			update(code)
		}
	}

	fun onTitleChange(value: String) {
		titleState.value = value
		toLecture { repository.renameLecture(it, titleState.value) }
	}

	fun onCourseChange(value: String) {
		courseState.value = value
		toLecture { repository.updateCourse(it, courseState.value) }
	}

	fun onLanguageChange(value: String) = setLanguage(value)

	fun onHintsChange(value: String) {
		hintsState.value = value
		toLecture { repository.updateHints(it, hintsState.value) }
	}

	// The screen's buttons send the same commands as the recording notification's actions.
	fun pauseRecording() = sendCommand("com.jalteno.app.action.RECORD_PAUSE")

	fun resumeRecording() = sendCommand("com.jalteno.app.action.RECORD_RESUME")

	fun stopRecording() = sendCommand("com.jalteno.app.action.RECORD_STOP")

	private fun sendCommand(action: String) {
		val context = recordState.appContext
		context.startService(Intent(context, RecordingService::class.java).setAction(action))
	}
}
