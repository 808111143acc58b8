package unnamed

import android.media.MediaRecorder
import java.io.File

/** The recorder's audio source setting. */
typealias createRecordingOptions = AudioSource

/** A running MediaRecorder for [file] from [source], set up as RecordingAndApiTask case 0 does. */
class RecorderSetup(
    private val recorder: AudioRecorder,
    private val source: createRecordingOptions,
    private val file: File,
) {
    fun run(): MediaRecorder =
        RecordingAndApiTask(recorder, source, file, null, 0.toByte()).invokeSuspend(Unit) as MediaRecorder
}

internal fun AudioRecorder.mediaBuilder(source: createRecordingOptions, file: File) = RecorderSetup(this, source, file)
