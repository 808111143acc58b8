package unnamed

import android.media.AudioManager

/** Pauses the recording, as interrupted, when a call takes the audio (API 31+ mode listener). */
class RecorderModeListener(private val recorder: AudioRecorder) : AudioManager.OnModeChangedListener {
    override fun onModeChanged(mode: Int) {
        if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION) {
            recorder.showPausedNotification()
        }
    }
}
