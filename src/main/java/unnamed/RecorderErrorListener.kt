package unnamed

import android.media.MediaRecorder
import android.util.Log
import com.jalteno.app.data.audio.RecordingService

/**
 * A MediaRecorder error ends the recording: the service stops it and keeps what was recorded so
 * far.
 */
class RecorderErrorListener(private val recorder: AudioRecorder) : MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        Log.w("AudioRecorder", "MediaRecorder error $what/$extra")
        (recorder.serviceHolder.owner as RecordingService).stopRecording(true, false)
    }
}
