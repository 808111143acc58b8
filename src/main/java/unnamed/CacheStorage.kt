package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The app's work caches: cache/chunks/<lectureId> (the pieces a recording is cut into while it is
 * processed) and cache/exports (files made to share). CleanupCacheCoroutine clears them: on every
 * start the chunks of lectures not being processed and the exports older than a day, and from the
 * settings' storage section all of them.
 */
class CacheStorage(@JvmField val context: Context, @JvmField val repository: LectureRepositoryContract)

/** The lecture [lectureId] (its row, without the summary, which no caller reads), or null when there is no such lecture. */
suspend fun LectureRepositoryContract.findLectureInfo(lectureId: String): LectureInfo? =
    findLecture(lectureId)?.let { LectureInfo(it) }

/** The start's cache cleanup (LectureTaskCoroutine kind 6). */
class CacheCleanBlock(private val storage: CacheStorage, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = storage.clearAll()
}
