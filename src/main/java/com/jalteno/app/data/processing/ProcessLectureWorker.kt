/*
 * Runs one background job that turns a stored recording into transcript segments and then a
 * summary or interview analysis, and records the outcome as the lecture's status and a
 * notification. doWork drives the job: in "full" mode it transcribes first, then calls
 * generateSummary, which reads the stored segments back and hands them to a summarizer. Ordinary
 * recordings are split and transcribed as a whole in transcribeAudio, while interviews are
 * transcribed part by part in transcribeChunks. Every step reports through updateProgress, and
 * every failure is turned into a ProcessingException whose retryable flag decides between a retry
 * and a final error.
 */
package com.jalteno.app.data.processing

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.jalteno.app.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.AnalysisFormatException
import unnamed.ApiErrorCode
import unnamed.ApiException
import unnamed.AudioStorage
import unnamed.CheckpointStore
import unnamed.ChunkStatus
import unnamed.InterviewAnalysis
import unnamed.InterviewRepository
import unnamed.InterviewTranscript
import unnamed.Language
import unnamed.Lecture
import unnamed.LectureRepository
import unnamed.LectureStatus
import unnamed.LectureSummary
import unnamed.PartAudioResolver
import unnamed.PartRepository
import unnamed.PartStatus
import unnamed.PipelineRequest
import unnamed.ProcessingException
import unnamed.ProgressNotifier
import unnamed.ProviderRegistry
import unnamed.RetryRunner
import unnamed.SegmentEntity
import unnamed.ServerAccount
import unnamed.ServerErrorKind
import unnamed.ServerSummarizer
import unnamed.ServerTranscriber
import unnamed.Settings
import unnamed.SettingsRepository
import unnamed.SpeakerEntity
import unnamed.SpeakerLabels
import unnamed.Summarizer
import unnamed.SummaryLanguage
import unnamed.Timecodes
import unnamed.TranscriptionPipeline
import unnamed.canProcess
import unnamed.formatInterviewAnalysis
import unnamed.languageName
import unnamed.parseInterviewAnalysisJson
import unnamed.serverErrorDetail
import unnamed.serverErrorKind
import unnamed.speakerNames
import unnamed.toSpeaker
import unnamed.toTranscriptItem

/**
 * Collaborators are passed in rather than looked up, so whatever creates the worker must supply
 * all of them along with the WorkManager context and parameters.
 */
class ProcessLectureWorker(
    appContext: Context,
    params: WorkerParameters,
    private val lectures: LectureRepository,
    private val ai: SettingsRepository,
    private val providers: ProviderRegistry,
    private val pipeline: TranscriptionPipeline,
    private val prompts: Summarizer,
    private val cost: ServerTranscriber,
    private val audioConverter: ServerSummarizer,
    private val settings: ServerAccount,
    private val storage: AudioStorage,
    private val notifications: ProgressNotifier,
    private val interviewRepository: InterviewRepository,
    private val presentationRepository: PartRepository,
    private val audioIntegrity: PartAudioResolver,
    private val checkpoint: CheckpointStore
) : CoroutineWorker(appContext, params) {

    private val lectureId: String = params.inputData.getString(KEY_LECTURE_ID).orEmpty()
    /**
     * A missing mode counts as "full"; any other value skips transcription and only rebuilds the
     * summary from segments already stored.
     */
    private val mode: String = params.inputData.getString(KEY_MODE) ?: "full"
    /**
     * Null when the caller gave no language; generateSummary then falls back to the lecture's own
     * language or the settings default.
     */
    private val languageCode: String? = params.inputData.getString(KEY_LANGUAGE_CODE)

    /**
     * Shared by the plain summary and the interview analysis, each of which runs through it under
     * its own label.
     */
    private val summaryQueue = RetryRunner()

    override suspend fun doWork(): Result {
        // An unknown lecture fails at once, with no status update or notification, since there is
        // no row to write to.
        val lecture = lectures.getLecture(lectureId) ?: return Result.failure()
        val title = lecture.title
        try {
            // Foreground promotion can throw on some platform versions or states; the work still
            // runs as ordinary background work.
            setForeground(getForegroundInfo())
        } catch (e: Throwable) {
            // Processing continues without foreground promotion.
        }
        try {
            updateProgress(applicationContext.getString(R.string.progress_preparing))
            val config = ai.settings.first()
            if (mode == "full") {
                if (lecture.isInterview()) {
                    transcribeChunks(lecture, config.chunkMinutes * 60000L)
                } else {
                    transcribeAudio(lecture, config.chunkMinutes * 60000L, config.forceChunked)
                }
            }
            generateSummary(lecture)
            lectures.updateStatus(lectureId, LectureStatus.DONE, null, null)
            storage.deleteWorkDir(lectureId)
            notifications.cancelProgress()
            notifications.showResult(
                DONE_NOTIFICATION_ID,
                applicationContext.getString(R.string.notification_done_title),
                title,
                lectureId
            )
            return Result.success()
        } catch (e: CancellationException) {
            // The write runs under NonCancellable because the coroutine is already cancelled and
            // would otherwise skip it; rethrowing lets WorkManager see the stop as a cancellation.
            withContext(NonCancellable) {
                lectures.updateStatus(lectureId, LectureStatus.ERROR, null, null)
            }
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Processing failed for $lectureId", e)
            // A ProcessingException raised by this class already carries a user message and a
            // retry flag, so it passes through unchanged; anything else is mapped below.
            val failure = e as? ProcessingException ?: run {
                // Server-side error kinds are checked first, and only when they give no message is
                // the exception type used.
                val serverMessage = when (serverErrorKind(e)) {
                    null -> null
                    ServerErrorKind.UNAUTHORIZED -> applicationContext.getString(R.string.error_server_signin)
                    ServerErrorKind.RATE_LIMITED -> applicationContext.getString(R.string.error_rate_limited)
                    ServerErrorKind.UNAVAILABLE -> applicationContext.getString(R.string.error_server_unavailable)
                    ServerErrorKind.TOO_LARGE -> applicationContext.getString(R.string.error_server_too_large)
                    ServerErrorKind.NETWORK -> applicationContext.getString(R.string.error_network)
                    ServerErrorKind.OTHER -> applicationContext.getString(
                        R.string.error_server_other,
                        serverErrorDetail(e) ?: ""
                    )
                }
                // ApiException codes each map to their own string, IOException is reported as
                // damaged audio, and anything else falls back to its message or, failing that, its
                // class name.
                val message = serverMessage ?: when (e) {
                    is ApiException -> when (e.code) {
                        ApiErrorCode.NO_KEY -> applicationContext.getString(R.string.error_no_key)
                        ApiErrorCode.INVALID_KEY -> applicationContext.getString(R.string.error_invalid_key)
                        ApiErrorCode.LOCATION_BLOCKED -> applicationContext.getString(R.string.error_location_blocked)
                        ApiErrorCode.RATE_LIMITED -> applicationContext.getString(R.string.error_rate_limited)
                        ApiErrorCode.NETWORK -> applicationContext.getString(R.string.error_network)
                        ApiErrorCode.SERVER -> applicationContext.getString(R.string.error_server)
                        ApiErrorCode.BAD_REQUEST -> applicationContext.getString(
                            R.string.error_bad_request,
                            e.message ?: ""
                        )
                        ApiErrorCode.BLOCKED -> applicationContext.getString(R.string.error_blocked)
                        ApiErrorCode.PARSE -> applicationContext.getString(R.string.error_parse)
                        ApiErrorCode.OTHER -> applicationContext.getString(R.string.error_other, e.message ?: "")
                    }
                    is IOException -> applicationContext.getString(R.string.error_audio_damaged, e.message ?: "")
                    else -> applicationContext.getString(R.string.error_other, e.message ?: e.javaClass.simpleName)
                }
                // Only network and server failures are worth another attempt.
                val retryable = (e as? ApiException)?.let {
                    it.code == ApiErrorCode.NETWORK || it.code == ApiErrorCode.SERVER
                } ?: false
                ProcessingException(message, retryable, e)
            }
            // runAttemptCount starts at 0, so a retryable failure is retried on runs 0 through 4
            // and becomes final on the sixth run, when the count reaches 5.
            if (!failure.retryable || runAttemptCount >= 5) {
                lectures.updateStatus(lectureId, LectureStatus.ERROR, null, failure.message)
                notifications.cancelProgress()
                notifications.showResult(
                    FAILED_NOTIFICATION_ID,
                    applicationContext.getString(R.string.notification_failed_title),
                    failure.message ?: title,
                    lectureId
                )
                return Result.failure()
            }
            // The lecture stays PROCESSING with a waiting message so the UI does not show an error
            // while WorkManager schedules the next attempt.
            lectures.updateStatus(
                lectureId,
                LectureStatus.PROCESSING,
                applicationContext.getString(R.string.progress_waiting_network),
                null
            )
            return Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = notifications.buildProgressNotification(
            applicationContext.getString(R.string.progress_preparing)
        )
        // From Android Q on, the notification is tagged as a data-sync foreground service; older
        // versions take no type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(PROGRESS_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(PROGRESS_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Stores the interview analysis twice: once as structured data in the interview repository and
     * once as formatted text saved as the lecture's summary, both under the same mode and model
     * name.
     */
    suspend fun analyzeInterview(
        ai: Summarizer,
        lecture: Lecture,
        transcription: String,
        mode: String
    ) {
        updateProgress(applicationContext.getString(R.string.progress_analysis))
        val analysis = summaryQueue.run("interview analysis") {
            parseInterviewAnalysis(ai, lecture, transcription, mode)
        }
        val model = ai.modelName()
        interviewRepository.saveInterview(lectureId, analysis, mode, model)
        val text = formatInterviewAnalysis(analysis, lecture.title, Language.fromCode(mode))
        lectures.saveSummary(LectureSummary(lectureId, text, mode, model, System.currentTimeMillis()))
    }

    /**
     * Picks the message for the case where canProcess refused: sign-in when the server is in use,
     * otherwise the missing-key message.
     */
    fun errorMessageFor(error: Settings): String {
        val id = if (error.useServer) R.string.error_server_signin else R.string.error_no_key
        return applicationContext.getString(id)
    }

    /**
     * Interview labels include the two regexes, which presumably let speaker names be matched to
     * interviewer and respondent; the lecture labels in transcribeAudio pass null for both.
     */
    fun defaultSpeakerLabels(): SpeakerLabels = SpeakerLabels(
        generic = applicationContext.getString(R.string.speaker_generic),
        numbered = applicationContext.getString(R.string.speaker_numbered),
        interviewer = applicationContext.getString(R.string.speaker_interviewer),
        respondent = applicationContext.getString(R.string.speaker_respondent),
        respondentNumbered = applicationContext.getString(R.string.speaker_respondent_numbered),
        interviewerRegex = INTERVIEWER_PATTERN,
        respondentRegex = RESPONDENT_PATTERN
    )

    /**
     * Writes the message to the lecture row and to the progress notification, so the app and the
     * notification show the same step.
     */
    suspend fun updateProgress(message: String) {
        lectures.updateStatus(lectureId, LectureStatus.PROCESSING, message, null)
        notifications.showProgress(message)
    }

    /**
     * Makes at most two requests: if the first reply cannot be parsed as the analysis JSON it logs
     * and asks again, and a second failure becomes an ApiException with code PARSE.
     */
    suspend fun parseInterviewAnalysis(
        ai: Summarizer,
        lecture: Lecture,
        transcription: String,
        mode: String
    ): InterviewAnalysis {
        repeat(2) { attempt ->
            val targetLanguage =
                if (mode == "auto") "the same language as the interview" else languageName(mode)
            val text = ai.requestInterviewAnalysis(
                transcription,
                lecture.title,
                targetLanguage,
                lecture.participants,
                lecture.description
            )
            try {
                return parseInterviewAnalysisJson(text)
            } catch (e: AnalysisFormatException) {
                if (attempt == 1) {
                    throw ApiException(
                        code = ApiErrorCode.PARSE,
                        message = "interview analysis: ${e.message}",
                        cause = e
                    )
                }
                Log.w(TAG, "Interview analysis is not JSON, asking again")
            }
        }
        throw ApiException(code = ApiErrorCode.PARSE, message = "interview analysis")
    }

    /**
     * Runs after transcription in "full" mode, or on its own in other modes, and needs segments
     * stored by an earlier transcription.
     */
    suspend fun generateSummary(lecture: Lecture) {
        updateProgress(applicationContext.getString(R.string.progress_summary))
        val config = ai.settings.first()
        // Checked again here because in other modes this is the first step that needs a provider.
        if (!canProcess(providers, config, settings.isSignedIn())) {
            throw ProcessingException(errorMessageFor(config))
        }
        val summarizer: Summarizer = if (config.useServer) audioConverter else prompts
        val segments = lectures.getSegments(lectureId)
        if (segments.isEmpty()) {
            throw ProcessingException(applicationContext.getString(R.string.error_no_speech))
        }
        val speakers = lectures.getSpeakers(lectureId).associateBy { it.id }
        // Resolution order: a non-blank requested code, then a non-blank lecture language, then
        // the settings default; for example, a null request with lecture language "de" gives "de".
        val language = languageCode?.takeIf { !it.isBlank() }
            ?: lecture.language?.takeIf { !it.isBlank() }
            ?: SummaryLanguage.defaultFor(config)
        // Only an explicitly requested code is stored back on the lecture; the fallbacks leave the
        // saved language as it was.
        if (languageCode != null && languageCode != lecture.language) {
            lectures.updateLanguage(lectureId, languageCode)
        }
        val source = if (!lecture.isInterview()) {
            buildSummaryText(segments, speakers)
        } else {
            // Interviews are rebuilt from their parts so the text follows the part order, with
            // speaker ids mapped to display names.
            val parts = presentationRepository.getParts(lectureId)
            InterviewTranscript.build(parts, segments, speakers.mapValues { it.value.name })
        }
        // Re-read so the title and interview flag come from what is stored now rather than the
        // copy loaded when the work began; the original is used if the row is gone.
        val current = lectures.getLecture(lectureId) ?: lecture
        val title = current.title
        if (current.isInterview()) {
            analyzeInterview(summarizer, current, source, language)
        } else {
            summaryQueue.run("summary") {
                val text = summarizer.summarize(source, title, languageName(language))
                lectures.saveSummary(
                    LectureSummary(lectureId, text, language, summarizer.modelName(), System.currentTimeMillis())
                )
            }
        }
    }

    /**
     * Despite its name, estimatedMinutes receives the chunk length in milliseconds from doWork,
     * which computes chunkMinutes times 60000.
     */
    suspend fun transcribeAudio(
        lecture: Lecture,
        estimatedMinutes: Long,
        forceChunked: Boolean
    ) {
        val file = File(lecture.audioPath)
        if (!file.exists()) {
            throw ProcessingException(applicationContext.getString(R.string.error_audio_missing))
        }
        val config = ai.settings.first()
        if (!canProcess(providers, config, settings.isSignedIn())) {
            throw ProcessingException(errorMessageFor(config))
        }
        // Splitting failures mean the audio itself is unreadable, so they are reported as
        // non-retryable.
        val chunks = try {
            storage.splitAudio(lectureId, file, lecture.durationMs, estimatedMinutes)
        } catch (e: IOException) {
            throw ProcessingException(
                applicationContext.getString(R.string.error_audio_damaged, e.message ?: ""),
                false,
                e
            )
        }
        // Segments of chunks finished in an earlier run are reused.
        val doneIndexes = lectures.getChunks(lectureId)
            .filter { it.status == ChunkStatus.DONE }
            .map { it.index }
            .toSet()
        // Only segments whose chunk is marked DONE are kept, grouped by chunk index, so the
        // pipeline can skip chunks finished in an earlier run.
        val existing = lectures.getSegments(lectureId)
            .filter { it.chunkIndex in doneIndexes }
            .groupBy { it.chunkIndex }
            .mapValues { (_, segments) -> segments.map { it.toTranscriptItem() } }
        // With the server, the server-side transcriber is used and there is no fallback; otherwise
        // the provider mode chooses both.
        val transcriber = if (config.useServer) cost else providers.transcriberFor(config.providerMode)
        val fallback = if (!config.useServer) providers.fallbackFor(config.providerMode) else null
        val labels = if (lecture.isInterview()) {
            defaultSpeakerLabels()
        } else {
            SpeakerLabels(
                applicationContext.getString(R.string.speaker_generic),
                applicationContext.getString(R.string.speaker_numbered),
                applicationContext.getString(R.string.speaker_lecturer),
                applicationContext.getString(R.string.speaker_student),
                applicationContext.getString(R.string.speaker_student_numbered),
                null,
                null
            )
        }
        val speakers = lectures.getSpeakers(lectureId).map { it.toSpeaker() }
        // Keywords are comma-separated; blanks are dropped after trimming, so "a, ,b" gives ["a",
        // "b"].
        val keywords = (lecture.keywords ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val terms = (lecture.terms ?: "").split(*charArrayOf()).map { it.trim() }.filter { it.isNotEmpty() }
        // The lambda over isStopped lets the pipeline check between steps whether WorkManager has
        // stopped the work.
        val request = PipelineRequest(
            lectureId,
            chunks,
            transcriber,
            fallback,
            labels,
            existing,
            speakers,
            keywords,
            terms,
            { message -> updateProgress(message) },
            { isStopped },
            lecture.isInterview()
        )
        // The checkpoint sink wraps the progress callback, so each finished chunk both updates the
        // checkpoint and moves the chunk counter in the notification.
        pipeline.transcribe(request, checkpoint.sink(request) { done, total ->
            notifications.showChunkProgress(done, total, forceChunked)
        })
    }

    /**
     * Transcribes only the interview parts still waiting; the other states are skipped so a part
     * is never transcribed twice or while it is still being recorded or imported.
     */
    suspend fun transcribeChunks(
        lecture: Lecture,
        estimatedMinutes: Long
    ) {
        val parts = presentationRepository.getParts(lectureId)
        val pending = parts.filter { part ->
            part.status != PartStatus.TRANSCRIBED &&
                part.status != PartStatus.RECORDING &&
                part.status != PartStatus.IMPORTING
        }
        if (pending.isEmpty()) {
            // Returning before the settings check means a fully transcribed interview can go
            // straight to the summary.
            return
        }
        val config = ai.settings.first()
        if (!canProcess(providers, config, settings.isSignedIn())) {
            throw ProcessingException(errorMessageFor(config))
        }
        val ordered = InterviewTranscript.ordered(parts)
        for (part in pending) {
            // A one-based position used in messages and notifications; a part missing from the
            // ordered list would show as 0.
            val index = ordered.indexOfFirst { it.id == part.id } + 1
            val file = try {
                audioIntegrity.getAudioFile(part)
            } catch (e: Exception) {
                // A failure to fetch the part's audio is marked retryable, while a null file,
                // meaning no audio, is reported through the single-argument constructor.
                throw ProcessingException(
                    applicationContext.getString(R.string.error_part_download, index),
                    true,
                    e
                )
            } ?: throw ProcessingException(
                applicationContext.getString(R.string.error_part_audio_missing, index)
            )
            presentationRepository.dao.updateStatus(part.id, "TRANSCRIBING", null)
            try {
                val chunks = try {
                    // Stored duration is used when positive; otherwise it is read from the file on
                    // the IO dispatcher, and 0 is used if that also gives null.
                    val durationMs = part.durationMs.takeIf { it > 0L }
                        ?: withContext(Dispatchers.IO) { audioIntegrity.durationOf(file) }
                        ?: 0L
                    storage.splitAudio(part.id, file, durationMs, estimatedMinutes)
                } catch (e: IOException) {
                    throw ProcessingException(
                        applicationContext.getString(R.string.error_audio_damaged, e.message ?: ""),
                        false,
                        e
                    )
                }
                lectures.attachPart(lectureId, part.id)
                // Re-read for each part so keywords and terms edited meanwhile are used.
                val current = lectures.getLecture(lectureId) ?: lecture
                val transcriber = if (config.useServer) cost else providers.transcriberFor(config.providerMode)
                val fallback = if (!config.useServer) providers.fallbackFor(config.providerMode) else null
                val labels = defaultSpeakerLabels()
                val speakers = lectures.getSpeakers(lectureId).map { it.toSpeaker() }
                val keywords = (current.keywords ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                val terms = (current.terms ?: "").split(*charArrayOf()).map { it.trim() }.filter { it.isNotEmpty() }
                // An empty map of existing segments means each part starts from scratch; the final
                // true marks the request as an interview.
                val request = PipelineRequest(
                    lectureId,
                    chunks,
                    transcriber,
                    fallback,
                    labels,
                    emptyMap(),
                    speakers,
                    keywords,
                    terms,
                    { message -> updateProgress(message) },
                    { isStopped },
                    true
                )
                pipeline.transcribe(request, checkpoint.sink(request, part.id) { done, total ->
                    notifications.showPartProgress(index, ordered.size, done, total)
                })
                presentationRepository.markTranscribed(part.id)
                storage.deleteWorkDir(part.id)
            } catch (e: Throwable) {
                withContext(NonCancellable) {
                    presentationRepository.markFailed(part.id, e.message)
                }
                throw e
            }
        }
    }

    /**
     * Builds the plain-text transcript for a non-interview summary, one segment per line, prefixed
     * by its speaker's name when known.
     */
    private fun buildSummaryText(
        segments: List<SegmentEntity>,
        speakers: Map<String, SpeakerEntity>
    ): String {
        val items = segments.map { it.toTranscriptItem() }
        val names = speakerNames(speakers)
        val builder = StringBuilder()
        // Long.MIN_VALUE marks that no timestamp has been written yet, so the first line always
        // gets one.
        var lastStamp = Long.MIN_VALUE
        for (item in items) {
            // A timestamp is written at most once per minute of audio.
            if (lastStamp == Long.MIN_VALUE || item.startMs - lastStamp >= 60000L) {
                builder.append('[')
                builder.append(Timecodes.format(item.startMs))
                builder.append("] ")
                lastStamp = item.startMs
            }
            // Segments with no speaker, or with a speaker missing from the name map, are written
            // without a prefix.
            val name = item.speakerId?.let { names[it] }
            if (name != null) {
                builder.append(name)
                builder.append(": ")
            }
            builder.append(item.text.trim())
            builder.append('\n')
        }
        return builder.toString().trim()
    }

    companion object {
        private const val TAG = "ProcessLectureWorker"

        /**
         * Input-data keys read in the constructor; whoever enqueues the work must use these same
         * names.
         */
        private const val KEY_LECTURE_ID = "lecture_id"
        private const val KEY_MODE = "mode"
        private const val KEY_LANGUAGE_CODE = "language"

        /**
         * Separate ids let the done or failed notification stay visible after the progress
         * notification is cancelled.
         */
        private const val PROGRESS_NOTIFICATION_ID = 2
        private const val DONE_NOTIFICATION_ID = 10
        private const val FAILED_NOTIFICATION_ID = 11

        /**
         * Both patterns match at the start of a label and allow leading non-word characters before
         * the keyword.
         */
        private const val INTERVIEWER_PATTERN =
            "^\\W*(interviewer|\u0438\u043d\u0442\u0435\u0440\u0432\u044c\u044e\u0435\u0440|\u043c\u043e\u0434\u0435\u0440\u0430\u0442\u043e\u0440|host)"
        private const val RESPONDENT_PATTERN =
            "^\\W*(respondent|\u0440\u0435\u0441\u043f\u043e\u043d\u0434\u0435\u043d\u0442|interviewee|\u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438|guest)"
    }
}
