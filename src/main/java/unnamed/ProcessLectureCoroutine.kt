/*
 * Wraps one call to the worker's analyzeInterview with a fixed auth service, recording info and
 * two strings, and returns its result untyped.
 */
package unnamed

import com.jalteno.app.data.processing.ProcessLectureWorker

class ProcessLectureCoroutine(
    private val worker: ProcessLectureWorker,
    private val authService: RemoteAuthService,
    private val recordingInfo: RecordingInfo,
    private val first: String,
    private val second: String,
) {
    suspend fun invoke(): Any? = worker.analyzeInterview(authService, recordingInfo, first, second)
}
