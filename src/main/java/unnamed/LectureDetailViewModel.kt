package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jalteno.app.data.audio.RecordingService
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The lecture screen's view model (LectureRoute): the lecture [lectureId] with its transcript,
 * speakers and summary as stored, kept current while the screen is open; its actions (copy the
 * transcript, share the audio, export Markdown, rename, delete; an interview's photos added) and
 * its player. The screen's code holds it as its AudioPlayer.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class LectureDetailViewModel(
    @JvmField val context: Context,
    @JvmField val repository: LectureRepository,
    @JvmField val interviews: InterviewRepository,
    @JvmField val lectureId: String,
    @JvmField val recording: RecordingStateHolder = RecordingStateHolder(),
    @JvmField val photoRepository: PhotoRepository = PhotoRepository(context, repository.interviewRepository),
) : AudioPlayer() {
    @JvmField
    val sharer = LectureSharer(context, repository)

    /** One-off events for the screen: TextCopied, ShareRequested, ExportFailed, Exported, Deleted. */
    @JvmField
    val events = Channel<Any>(Channel.BUFFERED)

    val eventFlow: Flow<Any> get() = events.receiveAsFlow()

    val state = MutableStateFlow(LectureDetailState())

    /** The state's holder, as LectureTaskCoroutine reads it. */
    val stateHolder: LectureDetailViewModel get() = this

    val uiState: StateFlow<LectureDetailState> get() = state

    init {
        // the lecture's row, queried once per change for both collectors below
        val lecture = repository.lectureDao.observe(lectureId).shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        // an interview's analysis and respondent
        viewModelScope.launch {
            interviews.interviewDao.observe(lectureId).collect { entity ->
                val analysis = entity?.let { InterviewJson.parseInterviewOrNull(it.json) }?.k
                state.value = state.value.copy(analysis = analysis)
            }
        }
        viewModelScope.launch {
            lecture
                .map { it?.respondentId }
                .distinctUntilChanged()
                .flatMapLatest { id -> if (id == null) flowOf(null) else interviews.observeRespondent(id) }
                .collect { respondent -> state.value = state.value.copy(respondent = respondent) }
        }
        viewModelScope.launch {
            combine(
                lecture,
                repository.summaryDao.observe(lectureId),
                repository.segmentDao.observe(lectureId),
                repository.taskDao.observe(lectureId),
            ) { lecture, summary, segments, speakers ->
                val audio = lecture?.let { File(it.audioPath) }
                val ready = audio != null && audio.isFile && audio.length() > 0L
                LectureDetailState(
                    lecture?.let { LectureInfo(it, summary?.text) },
                    segments,
                    speakers,
                    summary,
                    AudioInfo(lecture, ready, false, playback.isPlaying, playback.positionMs, lecture?.durationMs ?: 0L),
                )
            }.collect { loaded ->
                val next = loaded.copy(analysis = state.value.analysis, respondent = state.value.respondent)
                state.value = next
                preparePlayback(next.audio)
            }
        }
    }

    /** Loads the recording into the player once the lecture is there, finished recording and its file ready. */
    private fun preparePlayback(info: AudioInfo) {
        val lecture = info.lecture ?: return
        if (info.ready && lecture.status != LectureStatus.RECORDING.name) {
            playback.prepare(File(lecture.audioPath), lecture.durationMs)
        }
    }

    fun play() {
        playback.play()
        refreshAudio()
    }

    fun pause() {
        playback.pause()
        refreshAudio()
    }

    fun seekTo(positionMs: Long) {
        playback.seekTo(positionMs)
        refreshAudio()
    }

    /** The player's position and state into the screen's state. */
    fun refreshAudio() {
        val current = state.value
        val audio = current.audio
        state.value = current.copy(
            audio = AudioInfo(audio.lecture, audio.ready, audio.isBusy, playback.isPlaying, playback.positionMs, playback.durationMs),
        )
    }

    fun copyTranscript(): Job = viewModelScope.launch { LectureTaskCoroutine(this@LectureDetailViewModel, 8).invoke(null) }

    /** Offers the recording to share (JobStarter mode 0). */
    fun shareAudio() {
        JobStarter(this, 0).execute()
    }

    /** Writes the Markdown export and offers it to share (JobStarter's other mode). */
    fun exportMarkdown() {
        JobStarter(this, 1).execute()
    }

    /** Renames the lecture (or interview); a blank title falls back to its date. */
    fun rename(title: String): Job = viewModelScope.launch { repository.renameLecture(lectureId, title) }

    /** Sets an interview's label (its respondent); a blank one clears it. */
    fun renameLabel(label: String?): Job = viewModelScope.launch { interviews.updateInterviewLabel(lectureId, label) }

    /** An interview's photos (interview_photos), oldest first. */
    val photos: Flow<List<InterviewPhoto>> = repository.interviewRepository.fileDao.observeByLecture(lectureId)

    /** Copies the images picked in the system's picker and saves each as a photo of this interview. */
    fun addPhotos(uris: List<Uri>): Job = viewModelScope.launch { for (uri in uris) photoRepository.importPhoto(uri, lectureId) }

    /** The respondents an interview can be given (its respondent page's pick). */
    val respondents: Flow<List<RespondentModel>> = interviews.observeRespondents()

    /**
     * Records a further part of this interview: the recording service starts it (RECORD_START
     * with the interview and a new part id) and the record screen, opened next, shows it.
     */
    fun recordPart() {
        if (recording.state.value.lectureId != null) return
        recording.state.value = SessionInfo(lectureId)
        context.startForegroundService(
            Intent(context, RecordingService::class.java).setAction("com.jalteno.app.action.RECORD_START")
                .putExtra("lecture_id", lectureId).putExtra("part_id", defaultRecordingName()).putExtra("kind", RecordKind.INTERVIEW.name),
        )
    }

    /** Renames the speaker [speakerId] of this lecture's transcript. */
    fun renameSpeaker(speakerId: String, name: String): Job = viewModelScope.launch { repository.updateTaskText(speakerId, name) }

    /** Deletes the lecture: its rows, audio, cached chunks and, for an interview, its sync record. */
    fun delete(): Job = viewModelScope.launch {
        playback.release()
        LectureTaskCoroutine(repository, lectureId, 7).invoke(null)
        events.send(Deleted)
    }

    override fun onCleared() {
        playback.release()
    }
}

/** The lecture was deleted: the screen closes. */
object Deleted
