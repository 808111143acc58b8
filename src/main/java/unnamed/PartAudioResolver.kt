package unnamed

import java.io.File

/** The audio of an interview part on this device, and its length. */
class PartAudioResolver {
    /** The part's audio file, or null when the device does not hold it (or it is empty). */
    fun getAudioFile(part: AudioRequest): File? =
        File(part.filePath).takeIf { part.filePath.isNotEmpty() && it.isFile && it.length() > 0L }

    /** The length of [file] in milliseconds, read from its metadata; null when unreadable. */
    fun durationOf(file: File): Long? = Preferences.readDuration(file)
}
