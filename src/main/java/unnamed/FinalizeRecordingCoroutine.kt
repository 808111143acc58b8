package unnamed

import com.jalteno.app.data.audio.RecordingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The recording service's finalizing coroutines, by kind. Kind 2: when the service is destroyed
 * during a session, save it (or mark it damaged) within the damage check's time limit.
 */
class FinalizeRecordingCoroutine(
    private val service: RecordingService,
    private val recording: RecordingServiceHandle,
    private val hasAudio: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        2 -> startDamageCheck(service, recording, hasAudio)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
