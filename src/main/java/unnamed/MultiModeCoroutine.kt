package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Waits on [job], then emits a press at [position] followed by its release. */
internal suspend fun pressAndRelease(
    job: so1,
    position: Offset,
    interactions: MutableInteractionSource,
) {
    // The press is emitted only after this call returns; if it throws, nothing is emitted.
    job.M()
    val press = PressInteraction.Press(position)
    // The release refers to this same press, so collectors can pair them and end the pressed
    // state.
    val release = PressInteraction.Release(press)
    interactions.emit(press)
    interactions.emit(release)
}

/** Finalizes the item's recording with [duration], then runs [onDone] if given. */
internal suspend fun finalizeAndNotify(
    repositories: LectureRepositories,
    item: RecordingItem,
    onDone: (suspend () -> Unit)?,
    duration: Long,
) {
    // onDone runs only after the recording is finalized; a failure there skips it.
    repositories.recordings.finalizeRecording(item.id, duration)
    onDone?.invoke()
}

/** Stores [duration] for the lecture, then runs [onDone]. */
internal suspend fun saveAndNotify(
    repositories: LectureRepositories,
    lectureId: String,
    onDone: suspend () -> Unit,
    duration: Long,
) {
    repositories.lectures.saveDamaged(lectureId, duration)
    onDone()
}

/** Runs the holder's pending action, if any, before submitting [request] to [target]. */
internal suspend fun runPendingThenSubmit(
    holder: ActionHolder,
    target: ActionTarget,
    request: ActionRequest,
) {
    // If the pending action throws, the request is never submitted.
    holder.pendingAction?.invoke()
    target.submit(request)
}

/**
 * Cancels a press that is still held in [pressed], then starts a new one at
 * [position] and keeps it in [pressed].
 */
internal suspend fun refreshAndPublish(
    pressed: MutableState<PressInteraction.Press?>,
    position: Offset,
    interactions: MutableInteractionSource?,
) {
    // A press still held is cancelled first, so this source never has two open presses at once.
    pressed.value?.let { current ->
        val cancel = PressInteraction.Cancel(current)
        interactions?.emit(cancel)
        pressed.value = null
    }
    val press = PressInteraction.Press(position)
    interactions?.emit(press)
    // The state is updated even when interactions is null.
    pressed.value = press
}
