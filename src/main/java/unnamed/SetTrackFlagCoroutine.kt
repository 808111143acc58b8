package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a single setFlag call for the track, with the index taken from mode.
 */
class SetTrackFlagCoroutine(
    val owner: TrackController,
    val scope: TrackItem,
    val mode: Byte,
) {

    // mode 0 passes index 0, any other mode passes index 1
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        owner.setFlag(scope, if (mode.toInt() == 0) 0 else 1)
}
