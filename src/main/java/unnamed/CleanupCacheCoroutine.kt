/*
 * Cleans the cache: both functions delete each audio folder under chunks unless the repository
 * reports that audio as PROCESSING, then clearAll deletes exports older than a day while wipeAll
 * deletes the whole exports folder.
 */
package unnamed

import java.io.File

internal suspend fun CacheStorage.clearAll(): Unit? {
    File(context.cacheDir, "chunks").listFiles()?.forEach { child ->
        val audioId = child.name
        val info = repository.findLectureInfo(audioId)
        // A folder with no lecture info counts as inactive, so it is deleted.
        val active = info?.status == LectureStatus.PROCESSING
        if (!active) child.deleteRecursively()
    }
    // Exports older than one day are removed.
    val cutoff = System.currentTimeMillis() - 86400000L
    return File(context.cacheDir, "exports").listFiles()?.forEach { file ->
        if (file.lastModified() < cutoff) file.delete()
    }
}

internal suspend fun CacheStorage.wipeAll(): Boolean {
    File(context.cacheDir, "chunks").listFiles()?.forEach { child ->
        val audioId = child.name
        val info = repository.findLectureInfo(audioId)
        val active = info?.status == LectureStatus.PROCESSING
        if (!active) child.deleteRecursively()
    }
    return File(context.cacheDir, "exports").deleteRecursively()
}
