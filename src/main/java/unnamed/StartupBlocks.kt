package unnamed

import android.database.ContentObserver
import android.os.Handler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/*
 * The start's recovery (LectureTaskCoroutine kind 6) and what ImportRecordingsTask reads its owner
 * under: the lecture repository, its lectures table, the duration probe and the work caches.
 */

/** Settles imports and recordings a killed app left unfinished; gives the recordings recovered. */
class RecoveredLecturesBlock(private val repository: DefaultLectureRepository, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ImportRecordingsTask(repository).invoke(scope)
}

/** Settles interview parts a killed recording or import left unfinished (LectureTaskCoroutine kind 4). */
class RepositoryMaintenanceBlock(private val repository: DefaultLectureRepository, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LectureTaskCoroutine(repository.interviewParts, 4).invoke(null)
}

typealias RecordingImporter = LectureRepository

val LectureRepository.dao: LectureDao
    get() = lectureDao

val LectureDao.db: BaseDatabase
    get() = database

suspend fun LectureDao.delete(id: String) = deleteById(id)

/** The duration probe the recovery reads a recording's length with. */
val LectureRepository.durationReader: DurationReader
    get() = DurationReader

object DurationReader {
    fun read(file: File): Long? = Preferences.readDuration(file)
}

/** The work caches, cleared again once the recovery has removed what it removes. */
val LectureRepository.audioCache: CacheStorage
    get() = CacheStorage(context, this)

suspend fun CacheStorage.refresh() {
    clearAll()
}

/** A row's progress text, which an import in progress holds its label in. */
val Lecture.statusMessage: String?
    get() = progressText

fun Lecture.toLecture(): Lecture = this

object DbCalls {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> execute(database: BaseDatabase, readOnly: Boolean, inTransaction: Boolean, block: (DatabaseConnection) -> Any?): R =
        runInDatabase(database, readOnly, inTransaction, block) as R
}

/** The lectures of one status (opcode 26 of the lecture queries). */
typealias StatusQuery = InterviewDatabaseTask

/** A recording found after a kill: its duration is stored and it counts as recorded. */
class DurationUpdate(private val durationMs: Long, private val lectureId: String, kind: Int) : (DatabaseConnection) -> Any? {
    override fun invoke(connection: DatabaseConnection): Any? {
        connection.runSql("UPDATE lectures SET durationMs = ?, status = ? WHERE id = ? AND status = ?",
            durationMs, LectureStatus.RECORDED.name, lectureId, LectureStatus.RECORDING.name)
        return Unit
    }
}

// The system's animation scale as a flow (the other task of ImportRecordingsTask.kt).

/** Signals each change of the setting it observes. */
typealias SignalChannel = Channel<Unit>

class ScaleObserver(handler: Handler?, private val signals: SignalChannel) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}

class SignalIterator(channel: SignalChannel) {
    private val iterator: ChannelIterator<Unit> = channel.iterator()

    suspend operator fun hasNext(): Boolean = iterator.hasNext()

    operator fun next() = iterator.next()
}

