/*
 * Counts down a shared counter. Only the caller that brings it to zero runs one full sync for the
 * audio, and only when sync is enabled.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun syncOnLastCompletion(
        lastInChain: AtomicInteger,
        coordinator: AudioImporter,
        audioId: String,
) {
    if (lastInChain.decrementAndGet() != 0) return
    if (coordinator.dispatchers.isSyncEnabled()) {
        coordinator.dispatchers.syncOnce(
                audioId = audioId,
                summary = "full",
                remoteMediaId = null,
                policy = SyncPolicy.KEEP,
        )
    }
}
