/*
 * Suspend helpers for recording: importing a recording on the IO dispatcher, re-showing a
 * battery-exemption dialog, setting recorder gain, and bounding an audio damage check by a
 * timeout.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalteno.app.data.audio.RecordingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

private suspend fun saveNote(
    viewModel: RecordViewModel,
    audioFile: File,
    isReRecord: Boolean,
) {
    val repository = viewModel.repository
    val noteId = viewModel.noteId
    withContext(Dispatchers.IO) {
        repository.importRecording(isReRecord, audioFile, noteId)
    }
}

/**
 * 重新检查电池优化豁免状态，如果仍未豁免则弹出引导弹窗
 */
private suspend fun refreshBatteryExemption(
    checker: BatteryExemptionChecker,
    showDialog: MutableState<Boolean>,
    needRestore: Boolean,
) {
    // Without needRestore the checker is not asked and the dialog state is left as it was.
    if (!needRestore) return
    if (checker.shouldRequestBatteryExemption()) {
        showDialog.value = true
    }
}

private suspend fun applyRecordingVolume(player: Recorder, isMicEnabled: Boolean, wall: TransitionSpec) {
    // Uses full gain when the microphone is enabled and 0.8 otherwise.
    val gain = if (isMicEnabled) 1.0f else 0.8f
    player.setVolume(gain, wall)
}

// Gives up after 2 s and returns null.
internal suspend fun startDamageCheck(
    service: RecordingService,
    wall: RecordingServiceHandle,
    isFinal: Boolean,
) = withTimeoutOrNull(2000L) { checkAudioDamage(service, wall, isFinal) }
