package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks LectureTaskCoroutine runs on another dispatcher: kind 3 builds a lecture's
 * transcript text for the clipboard, kind 7 deletes an interview's parts and photos (rows and
 * files), and the five-value form (WorkManager's) moves an expedited worker into the foreground
 * before it starts.
 */
class BackgroundBlock private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(kind, first, second, null, null)

    constructor(task: WorkerTask, spec: RunSpec, updater: ForegroundUpdater, context: Context, completion: Any?) :
        this(-1, task, spec, updater, context)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (second as LectureSharer).transcriptText(first as LectureInfo)
        7 -> {
            val parts = first as InterviewRepository2
            val interviewId = second as String
            for (part in parts.partDao.getByInterview(interviewId)) {
                parts.partDao.delete(part.id)
                parts.deleteFilesContaining(part.filePath)
                parts.service.record("file", part.id)
            }
            for (photo in parts.fileDao.getByLecture(interviewId)) {
                parts.fileDao.delete(photo.id)
                parts.deleteFilesContaining(photo.path)
                parts.service.record("file", photo.id)
            }
            Unit
        }
        else -> {
            (third as ForegroundUpdater).setForeground(fourth as Context, (first as WorkerTask).inputData)
            Unit
        }
    }
}
