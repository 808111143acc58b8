/*
 * Prepares stored recordings when imports start and streams the system animator duration scale.
 * The import task first marks unfinished imports as failed. It then checks the audio file of each
 * recording, deleting missing or empty ones and storing a duration for the rest. Finally it
 * refreshes the audio cache. The scale task keeps a content observer registered while it emits a
 * new scale each time a change signal arrives.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.jalteno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ImportRecordingsTask(
    val owner: RecordingImporter,
) {

    /**
     * Marks imports left in progress as failed, then checks the audio file of every
     * recording and returns the recordings that can still be shown.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Lecture> {
        val dao = owner.dao
        val progressLabel = owner.context.getString(R.string.import_progress)
        val processing: List<LectureEntity> =
            DbCalls.execute(dao.db, true, false, StatusQuery("PROCESSING", 26))
        // Only PROCESSING rows whose message equals the progress label are marked as errors, and
        // other PROCESSING rows are left unchanged.
        for (entity in processing.filter { it.statusMessage == progressLabel }) {
            dao.updateStatus(entity.id, "ERROR", null, owner.context.getString(R.string.import_interrupted))
        }

        val recordings: List<LectureEntity> =
            DbCalls.execute(dao.db, true, false, StatusQuery("RECORDING", 26))
        val result = ArrayList<Lecture>()
        for (entity in recordings) {
            val file = File(entity.audioPath)
            val lecture: Lecture?
            if (file.exists() && file.length() != 0L) {
                val duration = owner.durationReader.read(file)
                if (duration != null) {
                    DbCalls.execute(dao.db, false, true, DurationUpdate(duration, entity.id, 2))
                } else {
                    dao.updateStatus(entity.id, "ERROR", null, owner.context.getString(R.string.lecture_audio_damaged))
                }
                // The record is read again so the returned lecture shows the duration or error
                // status just written, and a row that no longer exists yields no lecture.
                lecture = dao.findById(entity.id)?.toLecture()
            } else {
                // missing or empty audio: drop the file and its record
                file.delete()
                dao.delete(entity.id)
                lecture = null
            }
            if (lecture != null) {
                result.add(lecture)
            }
        }

        // The cache is refreshed on the IO dispatcher, after all database changes for this pass
        // are done.
        withContext(Dispatchers.IO) { owner.audioCache.refresh() }
        return result
    }
}

class AnimationScaleTask(
    val resolver: ContentResolver,
    val uri: Uri,
    val model: ScaleObserver,
    val listener: SignalChannel,
    val context: Context,
) {

    /** Emits the current animator duration scale every time [listener] signals a change. */
    suspend operator fun invoke(collector: StepInput<Float>) {
        // The observer is registered before the first signal is awaited, so changes made while the
        // loop runs are reported.
        resolver.registerContentObserver(uri, false, model)
        try {
            val iterator = SignalIterator(listener)
            while (iterator.hasNext()) {
                iterator.next()
                // When the setting is absent, 1.0 is emitted.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.apply(scale)
            }
        } finally {
            // Because this runs in finally, the observer is removed even when the loop ends
            // through cancellation or an exception.
            resolver.unregisterContentObserver(model)
        }
    }
}
