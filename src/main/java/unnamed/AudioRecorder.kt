/*
 * Runs one recording session at a time and ties it to the device and to the owning service.
 * startRecording builds the recorder on the IO dispatcher and stores a RecordingSession with its
 * start time and the free byte count. It then takes a partial wake lock, requests transient audio
 * focus, registers a mode listener on API 31+ and launches the progress tracker. pauseRecording
 * folds the running time into the session. stopRecording stops and releases the recorder and gives
 * back focus, wake lock and listener. Pause and stop do nothing until startRecording has set a
 * session, and updateNotification copies session state into the RecordingService behind the
 * handle.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import android.os.StatFs
import android.os.SystemClock
import android.util.Log
import com.jalteno.app.R
import com.jalteno.app.data.audio.RecordingService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioRecorder(
    @JvmField val context: Context,
    private val service: ServiceHandle,
) {
    /**
     * Null means idle; startRecording refuses to run while it is set, and stopRecording clears it.
     */
    @JvmField var session: RecordingSession? = null
    /**
     * The progress tracker coroutine, cancelled before each relaunch and on stop so only one runs.
     */
    @JvmField var job: Job? = null

    /**
     * The tracker runs on the main thread, and the SupervisorJob keeps one failed child from
     * cancelling the scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var wakeLock: PowerManager.WakeLock? = null
    private var focusRequest: AudioFocusRequest? = null

    // ---- Mode change listener (API 31+) ----
    private var modeChangedListener: AudioManager.OnModeChangedListener? = null

    /**
     * Duck-able loss and focus gains fall through the when and leave the recording running.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        when (change) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Pauses as interrupted and tells of it; the pause after it finds the session paused.
                showPausedNotification()
                pauseRecording(true)
            }
        }
    }

    /**
     * Throws IllegalStateException on a second start; session is assigned only after the recorder
     * is built, so a failing builder leaves the recorder idle.
     */
    suspend fun startRecording(recordingFile: File, opts: createRecordingOptions, channelIdent: String) {
        if (session != null) {
            error("already recording")
        }
        val newSession = RecordingSession(recordingFile)
        val rec = withContext(Dispatchers.IO) { mediaBuilder(opts, recordingFile).run() }
        newSession.recorder = rec
        // Start of the current running stretch on the monotonic clock, which pauseRecording later
        // folds into accumulatedMillis.
        newSession.resumedAtMillis = SystemClock.elapsedRealtime()
        // Long.MAX_VALUE when StatFs fails, see freeSpaceBytes.
        val max = freeSpaceBytes(recordingFile)
        newSession.maxDuration = max
        session = newSession

        val lock = wakeLock
        // A held lock is reused, so a restart does not stack locks; being non-reference-counted,
        // one release frees it whatever the acquire count.
        if (lock == null || !lock.isHeld) {
            wakeLock = context.getSystemService(PowerManager::class.java)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, channelIdent)
                .apply {
                    setReferenceCounted(false)
                    // 6 × 60 × 60 × 1000 = 21,600,000 ms, so the system drops the lock after six
                    // hours even if stop never runs.
                    acquire(6 * 60 * 60 * 1000L)
                }
        }

        // ---- Audio focus ----
        val am = context.getSystemService(AudioManager::class.java)
        val req = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
        focusRequest = req
        // The grant result is not checked and errors are swallowed, so recording starts with or
        // without focus.
        runCatching { am.requestAudioFocus(req) }

        // Registered once; the field is set only if adding succeeds, so a failed add is tried
        // again on the next start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && modeChangedListener == null) {
            val am = context.getSystemService(AudioManager::class.java)
            val listener = RecorderModeListener(this)
            runCatching {
                am.addOnModeChangedListener(context.mainExecutor, listener)
                modeChangedListener = listener
            }
        }

        job?.cancel()
        job = scope.launch { RecordingProgress.track(this@AudioRecorder) }
        updateNotification()
    }

    fun pauseRecording(interrupted: Boolean) {
        val s = session
        // Idle, paused or stopped sessions return early, so the focus listener's two pause calls
        // pause once.
        if (s == null || s.paused || s.stopped) return
        // A failing pause is only logged; the session is still marked paused.
        runCatching { s.recorder?.pause() }
            .onFailure { Log.w("AudioRecorder", "pause failed", it) }
        // The total is read before resumedAtMillis is cleared, since that field marks the running
        // stretch's start.
        s.accumulatedMillis = s.elapsedMillis()
        s.resumedAtMillis = 0L
        s.paused = true
        s.interrupted = interrupted
        // Zero volume so snapshots show silence while paused.
        s.volume = 0f
        updateNotification()
    }

    fun stopRecording(): RecordingResult? {
        val s = session ?: return null
        // Marked stopped first so updateNotification and showPausedNotification skip this session
        // from here on.
        s.stopped = true
        job?.cancel()

        val duration = s.elapsedMillis()

        // True when stop does not throw, including when recorder is null, because runCatching then
        // succeeds with null.
        var saved = runCatching { s.recorder?.stop() }
            .onFailure { Log.w("AudioRecorder", "MediaRecorder.stop failed", it) }
            .isSuccess
        // Release errors are ignored; the session is cleared even after a failed stop.
        runCatching { s.recorder?.release() }
        s.recorder = null
        session = null

        // Each release is wrapped on its own so one failure does not skip the cleanup after it.
        focusRequest?.let { runCatching { context.getSystemService(AudioManager::class.java).abandonAudioFocusRequest(it) } }
        focusRequest = null

        runCatching { if (wakeLock?.isHeld == true) wakeLock?.release() }
        wakeLock = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            modeChangedListener?.let { li ->
                runCatching { context.getSystemService(AudioManager::class.java).removeOnModeChangedListener(li) }
            }
            modeChangedListener = null
        }

        return RecordingResult(duration, saved)
    }

    /**
     * Acts only on a running session: pauses it as interrupted, posts event notification 2 with
     * the paused texts, and publishes RecordingPausedEvent.
     */
    fun showPausedNotification() {
        val sess = session ?: return
        if (!sess.paused && !sess.stopped) {
            // Pause as interrupted
            pauseRecording(true)

            val service = service.owner as RecordingService
            // Update notification
            service.notifications.showEventNotification(
                2,
                service.getString(R.string.notification_paused_title),
                service.getString(R.string.record_paused_call),
                null,
            )

            // Reflect state to UI
            service.stateHolder.events.publish(RecordingPausedEvent)
        }
    }

    /**
     * Does nothing without a session; the snapshot goes to the service's own currentSession, and
     * only while that one is not stopped.
     */
    fun updateNotification() {
        val snap = session?.let {
            SessionSnapshot(
                elapsedMillis = it.elapsedMillis(),
                paused = it.paused,
                interrupted = it.interrupted,
                volume = it.volume,
                maxDuration = it.maxDuration
            )
        }
        if (snap != null) {
            val service = service.owner as RecordingService
            val session = service.currentSession
            if (session != null && !session.stopped) {
                session.snapshot = snap
                service.stateHolder.state.value =
                    RecordingStateUpdate(
                        sessionId = session.id,
                        elapsedMillis = snap.elapsedMillis,
                        paused = snap.paused,
                        volume = snap.volume,
                        maxDuration = snap.maxDuration,
                        interrupted = snap.interrupted,
                    )
                // For example, lastPausedState false and snap.paused true rebuilds the
                // notification; later ticks with an unchanged flag skip it.
                if (service.lastPausedState != snap.paused) {
                    service.updateNotification()
                }
            }
        }
    }

    // RecordingService's names: pause is pauseRecording; startMonitoring restarts the level monitor.
    fun pause(interrupted: Boolean) = pauseRecording(interrupted)

    /**
     * Restarts only the tracker; wake lock, focus and session are left as they are.
     */
    fun startMonitoring() {
        job?.cancel()
        job = scope.launch { RecordingProgress.track(this@AudioRecorder) }
    }

    // The level monitor's names for the service link and for publishing the session's state.
    val serviceHolder: ServiceHandle
        get() = service

    fun updateState() = updateNotification()

    companion object {
        fun availableBytes(file: File): Long = freeSpaceBytes(file)

        // Free bytes on the volume holding the file; Long.MAX_VALUE when unknown
        fun freeSpaceBytes(file: File): Long = runCatching {
            // A bare name has no parent, so the file path itself is measured; mkdirs makes sure
            // StatFs gets an existing path.
            val dir = file.parentFile ?: file
            dir.mkdirs()
            val stat = StatFs(dir.absolutePath)
            stat.availableBytes
        }.getOrDefault(Long.MAX_VALUE)
    }
}
