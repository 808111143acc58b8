package unnamed

import java.io.File
import java.io.IOException
import java.util.Comparator

/**
 * The media cache's download of a file record's stored file [fileName] (record [key]) into
 * [target]. The app's code names no address files are downloaded from, so there is none to call:
 * the download fails as one without an answer does, and the caller reports the part as not
 * downloaded.
 */
internal fun MediaCache.downloadFile(key: String, fileName: String, target: File) {
    throw IOException("No download address for $fileName of $key")
}

/** The order the media cache trims its files in: the least recently written first. */
class FileComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int = compareValuesBy(a, b, { it.lastModified() }, { it.name })
}
