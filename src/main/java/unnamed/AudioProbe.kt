package unnamed

import java.io.File

/** Reads the length of an audio file (Preferences.readDuration): null when the file has no readable audio. */
object AudioProbe {
    @JvmStatic
    fun readDuration(file: File): Long? = Preferences.readDuration(file)
}
