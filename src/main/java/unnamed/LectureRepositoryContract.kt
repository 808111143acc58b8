/*
 * Declares the operations through which the lecture code reads and writes lectures. It offers
 * observed flows for search results and single lectures, suspend loads of summaries, segments,
 * speakers and recording parts, and suspend writes that create, complete, rename, reindex and
 * delete. Two typealiases give the implementing class further names. defaultTitle formats a
 * creation time as a local date and time.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The lecture repository as its callers see it. The object graph makes one LectureRepository;
 * callers also reach it as DefaultLectureRepository and AudioRepositoryImpl.
 */
interface LectureRepositoryContract {
    /**
     * The result is a Flow, so a collector keeps getting new lists. LectureListViewModel's
     * extensions call this with an empty query to list a kind.
     */
    fun searchLectures(query: String, kind: RecordKind): Flow<List<Lecture>>

    fun lectureQuery(lectureId: String): Flow<Lecture?>

    suspend fun findLecture(lectureId: String): Lecture?

    suspend fun findSummaryRecord(lectureId: String): SummaryRecord?

    suspend fun loadSegments(lectureId: String): List<Segment>

    suspend fun findTasks(lectureId: String): List<TaskItem>

    suspend fun loadRecordingParts(lectureId: String): List<RecordingPart>

    /**
     * createRecording and storeImport both hand back the File the audio belongs in. Only
     * storeImport takes a model key, which may be null.
     */
    suspend fun createRecording(lectureId: String, title: String, createdAt: Long, kind: RecordingRequest): File

    suspend fun storeImport(lectureId: String, title: String, createdAt: Long, kind: RecordingRequest, modelKey: String?): File

    suspend fun completeRecording(lectureId: String, durationMs: Long)

    suspend fun markFailed(lectureId: String, error: String)

    suspend fun updateStatus(lectureId: String, status: LectureStatus, filePath: String?, error: String?)

    suspend fun renameLecture(lectureId: String, title: String)

    suspend fun updateCourse(lectureId: String, course: String?)

    suspend fun updateInstructor(lectureId: String, instructor: String?)

    suspend fun updateNotes(lectureId: String, notes: String?)

    suspend fun deleteLectureData(lectureId: String)

    suspend fun deleteLecture(lectureId: String)

    /**
     * Parts are addressed by a string key here and in saveChildSegments, while saveSegments takes
     * only a numeric chunk index.
     */
    suspend fun deleteTranscriptPart(lectureId: String, partKey: String)

    suspend fun saveSegments(lectureId: String, chunkIndex: Int, segments: ArrayList<Segment>)

    suspend fun saveChildSegments(lectureId: String, parentKey: String, index: Int, segments: ArrayList<Segment>)

    suspend fun saveTasks(tasks: ArrayList<TaskItem>)

    suspend fun updateTaskText(taskId: String, text: String)

    suspend fun saveSummaryRecord(summary: SummaryRecord)

    suspend fun reindexLecture(lectureId: String)
}

/**
 * Both aliases name the one LectureRepository class; they add no type of their own.
 */
typealias DefaultLectureRepository = LectureRepository
typealias AudioRepositoryImpl = LectureRepository

/** The title of a lecture saved without one: its date and time. */
fun defaultTitle(context: android.content.Context, createdAt: Long): String =
    android.text.format.DateUtils.formatDateTime(
        context, createdAt,
        android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_TIME,
    )

/** RecordKind under the name the lecture list's lambdas pass it by. */
typealias LectureKind = RecordKind
