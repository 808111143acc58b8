package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The record screen's step: waiting for the permissions, or ready to record (Interview). */
sealed class AppState {
    object Interview : AppState()
}

/** The record screen waits for RECORD_AUDIO (and, from API 33, POST_NOTIFICATIONS). */
object PermissionState : AppState()

/** The record screen's step as a flow (flow, also state). */
class RecordScreenState {
    @JvmField
    val flow = MutableStateFlow<AppState>(PermissionState)

    val state: MutableStateFlow<AppState>
        get() = flow
}

/**
 * One record screen's hold on the recording: the app context that talks to the service, the
 * recording's shared state (session), and the screen's step (lectureFlow).
 */
class RecordingHandle(
    @JvmField val appContext: Context,
    val session: RecordingStateHolder,
) {
    val lectureFlow = RecordScreenState()

    /**
     * A recording already running means its permissions were granted: the screen is ready and
     * shows it instead of asking again.
     */
    suspend fun observe() {
        session.state.collect { state ->
            if (state.lectureId != null) {
                lectureFlow.state.value = AppState.Interview
            }
        }
    }
}
