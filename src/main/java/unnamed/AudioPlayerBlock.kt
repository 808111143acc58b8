package unnamed

import kotlinx.coroutines.CoroutineScope

/** The lecture screen's "share audio" action (JobStarter mode 0): runs LectureTaskCoroutine kind 9. */
class AudioPlayerBlock(private val player: AudioPlayer, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LectureTaskCoroutine(player, 9).invoke(null)
    }
}
