/*
 * Manages an interview's audio recordings and attached files across several stores. Recording rows
 * are read and written through partDao and mapped to AudioRequest. Reorder, rename, transcript and
 * finalize calls store their change and then call service.notifyChanged for the file and its
 * interview. completeSession is the shared step: it recomputes the interview's total duration and
 * playback path in jobDao and can reset a finished job. Methods that look up a recording by id do
 * nothing when it is missing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File

class InterviewRepository2(
    val context: Context,
    val partDao: AudioRecordDao,
    val fileDao: InterviewPhotoDao,
    val jobDao: FileStateStore,
    val summaryDao: SummaryStore,
    val speakerStore: SpeakerStore,
    val fileDeleter: FileDeleter,
    val mediaStore: MediaStore,
    val service: InterviewService,
    val preferences: Preferences
) {
    fun observeParts(interviewId: String): Flow<List<AudioRequest>> =
        partDao.observeByInterview(interviewId).map { parts -> parts.map { it.toRecording() } }

    /**
     * Calls finalizeRecording for each part, so every part gets the same createdAt timestamp and
     * completeSession runs once per part with lockJobs true.
     */
    suspend fun finalizeParts(interviewId: String, createdAt: Long) {
        val parts = partDao.loadByInterview(interviewId)
        parts.forEach { part ->
            finalizeRecording(part.id, createdAt)
        }
    }

    // Only deletes files that lie inside the app's own files or cache directory.
    fun deleteFilesContaining(path: String) {
        if (path.isEmpty()) return
        val file = File(path)
        val roots = listOf(context.filesDir, context.cacheDir).map { it.absolutePath }
        if (roots.any { file.absolutePath.startsWith(it) }) {
            // The Boolean result of delete is ignored, so a failed deletion is not reported.
            file.delete()
        }
    }


    suspend fun addRecording(
        interviewId: String,
        name: String,
        status: RecordingStatus,
        file: File? = null,
        id: String = defaultRecordingName()
    ): AudioRequest {
        // With no file given, the target is a recordings folder under filesDir, created if needed.
        // For example, id "abc" gives recordings/abc.m4a.
        val targetFile = file ?: File(File(context.filesDir, "recordings").apply { mkdirs() }, "$id.m4a")
        // The position is one more than the current count: with three parts the new one gets 4.
        // moveRecording later rewrites positions as 0-based indices.
        val position = partDao.countByInterview(interviewId) + 1
        val recording = AudioRequest(
            id, interviewId, position, name.trim(), targetFile.absolutePath, 0,
            status, null, null, null, "audio/mp4",
            System.currentTimeMillis()
        )
        // No notifyChanged is sent after this insert.
        val entity = recording.toAudioResponse()
        partDao.insert(entity)

        return recording
    }

    suspend fun moveRecording(recordingId: String, direction: Int) {
        val part = partDao.getById(recordingId) ?: return
        val recordings = RecordingUtils.sortRecordings(getRecordings(part.interviewId)).toMutableList()
        val fromIndex = recordings.indexOfFirst { it.id == recordingId }
        // The target index is clamped to the list bounds. Moving the first of three by -1 gives
        // toIndex 0, equal to fromIndex, so the method returns.
        val toIndex = (fromIndex + direction).coerceIn(0, recordings.lastIndex)
        if (fromIndex < 0 || fromIndex == toIndex) return
        val moved = recordings.removeAt(fromIndex)
        recordings.add(toIndex, moved)
        // Positions become 0-based list indices. Only rows whose stored position differs are
        // updated and notified.
        recordings.forEachIndexed { index, recording ->
            if (recording.position != index) {
                partDao.updatePosition(recording.id, index)
                service.notifyChanged("file", recording.id)
            }
        }
        // Passing false refreshes only the duration and playback path and leaves the job status
        // alone.
        completeSession(part.interviewId, false)
        service.notifyChanged("interview", part.interviewId)
    }

    suspend fun renameRecording(id: String, name: String) {
        val entity = partDao.getById(id) ?: return
        partDao.updateName(id, name.trim())
        service.notifyChanged("file", id)
        service.notifyChanged("interview", entity.interviewId)
    }

    suspend fun transcribeRecording(recordingId: String) {
        val part = partDao.getById(recordingId) ?: return
        // This map from speaker id to name lets buildTranscript label each segment.
        val speakerNames = speakerStore.getByInterview(part.interviewId).associateBy({ it.id }, { it.name })
        val segments = summaryDao.getByRecording(recordingId).map { it.toSegment() }
        val transcript = RecordingUtils.buildTranscript(segments, speakerNames)
        partDao.updateTranscript(recordingId, transcript)
        service.notifyChanged("file", recordingId)
        service.notifyChanged("interview", part.interviewId)
    }

    suspend fun transcribeAll(interviewId: String) {
        // Only TRANSCRIBED recordings are rebuilt. Each call reloads its own part, speakers and
        // segments.
        getRecordings(interviewId)
            .filter { it.status == RecordingStatus.TRANSCRIBED }
            .forEach { recording ->
                transcribeRecording(recording.id)
            }
    }

    suspend fun getRecordings(interviewId: String): List<AudioRequest> =
        partDao.getByInterview(interviewId).map { it.toRecording() }

    suspend fun scheduleSession(interviewId: String, immediate: Boolean) {
        withContext(Dispatchers.IO) {
            completeSession(interviewId, immediate)
        }
    }

    suspend fun markPartsError(interviewId: String, message: String) {
        // Every part gets the "ERROR" status with the message. No change notification is sent.
        partDao.loadByInterview(interviewId).forEach { part ->
            partDao.updateStatus(part.id, "ERROR", message)
        }
    }

    suspend fun finalizeRecording(recordingId: String, updatedAt: Long) {
        val part = partDao.getById(recordingId) ?: return
        partDao.updateTimestamp(recordingId, updatedAt)
        // Passing true lets a DONE or ERROR job go back to RECORDED.
        completeSession(part.interviewId, true)
        service.notifyChanged("file", recordingId)
    }


    suspend fun completeSession(
        interviewId: String,
        lockJobs: Boolean
    ) {

        val recordings = partDao.getByInterview(interviewId)
        // The stored durations are summed. For example, 30 and 45 give 75.
        val totalDuration = recordings.sumOf { it.duration }
        jobDao.updateDuration(interviewId, totalDuration)

        // The recording with the lowest position supplies the playback path. If there are no
        // recordings or the path is empty, the stored path is left unchanged.
        val playbackFile = recordings.minByOrNull { it.position }
        val playbackPath = playbackFile?.filePath
        if (!playbackPath.isNullOrEmpty()) {
            jobDao.updatePlaybackPath(interviewId, playbackPath)
        }
        if (!lockJobs) return
        val job = jobDao.getJob(interviewId) ?: return
        // Jobs in any other status keep it.
        if (job.status == "DONE" || job.status == "ERROR") {
            jobDao.updateStatus(interviewId, "RECORDED", null, null)
        }
    }


    suspend fun addFileRecord(
        interviewId: String,
        name: String,
        file: File,
        description: String?,
        category: String
    ): PhotoResponse {
        val record = PhotoRecord(
            interviewId, name, file.absolutePath, description, category,
            null, System.currentTimeMillis()
        )
        fileDao.insert(record)
        // The "file" notification carries the interview id, not an id for the new record.
        service.notifyChanged("file", interviewId)
        return record.toPhoto()
    }

}
