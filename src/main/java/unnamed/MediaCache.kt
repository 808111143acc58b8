/*
 * Resolves audio and image entries to local files, reusing a stored path when that file exists and
 * is non-empty, and otherwise downloading into a cache folder. Both getters hold a per-key mutex
 * for the whole lookup. After a download they record the new path through the matching API and
 * trim the folder, sparing the file just written.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File

class MediaCache(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") val apiService: ApiService,
    private val audioApi: AudioApi,
    private val imageApi: ImageApi,
) {
    /**
     * Holds one mutex per key, created on first use and guarded by synchronized in mutexFor.
     */
    private val mutexes = HashMap<String, Mutex>()

    fun mutexFor(key: String): Mutex = synchronized(mutexes) { mutexes.getOrPut(key) { Mutex() } }

    suspend fun getAudioFile(req: AudioRequest): File? {
        // Holding the key's lock across the path check, download and path update keeps two callers
        // from downloading the same key at once.
        val mutex = mutexFor(req.key).also { it.lock() }
        try {
            val info = audioApi.fetch(req.key) ?: return null

            val path = if (info.path.isNotEmpty()) info.path else null
            if (path != null) {
                val f = File(path)
                if (f.exists() && f.length() > 0) return f
            }

            val ext = info.extension ?: return null
            // Takes the text after the last dot of extension, falling back to "m4a" when there is
            // no dot, so ".ogg" gives "ogg" but "ogg" gives "m4a".
            val outFile = File(File(context.cacheDir, "interview-files"), "${req.key}.${ext.substringAfterLast('.', "m4a")}")

            withContext(Dispatchers.IO) {
                downloadFile(req.key, ext, outFile)
            }

            audioApi.updateLocalPath(req.key, outFile.absolutePath)
            trimCache(outFile)
            return outFile
        } finally {
            mutex.unlock()
        }
    }

    suspend fun getImageFile(req: ImageRequest): File? {
        val mutex = mutexFor(req.key).also { it.lock() }
        try {
            val info = imageApi.fetch(req.key) ?: return null

            val path = if (info.path.isNotEmpty()) info.path else null
            if (path != null) {
                val f = File(path)
                if (f.exists() && f.length() > 0) return f
            }

            val ext = info.extension ?: return null
            // Same suffix rule as audio, with "jpg" as the fallback.
            val outFile = File(File(context.cacheDir, "interview-files"), "${req.key}.${ext.substringAfterLast('.', "jpg")}")

            withContext(Dispatchers.IO) {
                downloadFile(req.key, ext, outFile)
            }

            imageApi.updateLocalPath(req.key, outFile.absolutePath)
            trimCache(outFile)
            return outFile
        } finally {
            mutex.unlock()
        }
    }

    // Deletes cached files other than keep, in sorted order, while the total is above 500 MB.
    fun trimCache(keep: File) {
        val dir = File(context.cacheDir, "interview-files")
        val files = dir.listFiles() ?: return
        val files2 = files.filter { it.isFile }.sortedWith(FileComparator())
        var size = files2.sumOf { it.length() }
        for (f in files2) {
            // The limit is 524,288,000 bytes.
            if (size <= 500L * 1024 * 1024) break
            // Skipping keep leaves size unchanged, so the loop can end still over the limit.
            if (f == keep) continue
            size -= f.length()
            f.delete()
        }
    }
}
