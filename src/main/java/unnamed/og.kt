/*
 * Bundles sixteen suspend bodies into one callable object. The kind byte picks which body invoke
 * runs. The three slots carry the values that body reads, each cast to the type the body expects.
 * The bodies load image state into a painter, emit store data, forward a flow into a send scope,
 * recover and delete interview parts, import audio, run startup recovery, delete lectures, copy
 * transcripts, share audio, verify keys, sync table observers and run a worker. Every body returns
 * Unit except runWork, which returns the awaited worker result.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.jalteno.app.JalteNoApp
import com.jalteno.app.R
import java.io.File
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class; [kind] selects the block and the
 * slots hold the values each block captured.
 */
class LectureTaskCoroutine(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves slot1 null, for bodies that read only slot2 and slot3.
     */
    constructor(slot2: Any?, slot3: Any?, kind: Byte) : this(null, slot2, slot3, kind)

    /**
     * Leaves slot1 and slot2 null. This suits bodies that read only slot3, such as kinds 1, 4, 8,
     * 9 and 14.
     */
    constructor(slot3: Any?, kind: Byte) : this(null, null, slot3, kind)

    /**
     * Only kinds 1, 11, 12 and 14 use the invoke argument, casting it to their parameter type; the
     * other kinds ignore it. Any kind outside 0 to 14 runs runWork. A slot or argument of the
     * wrong type fails at its cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> loadImageState()
        1 -> emitStoreData(value as FlowCollector<Any?>)
        2 -> sendFlowToScope()
        3 -> deleteInterviewFile()
        4 -> recoverInterruptedParts()
        5 -> importUris()
        6 -> recoverAfterStart()
        7 -> deleteLecture()
        8 -> copyTranscript()
        9 -> shareAudio()
        10 -> checkApiKey()
        11 -> sendFlowToArgumentScope(value as SendScope)
        12 -> joinThenRun(value as CoroutineScope)
        13 -> runWithCallbacks()
        14 -> syncObserverStates(value as DatabaseConnection)
        else -> runWork()
    }

    // ── Coroutine bodies ──────────────────────────────────────────────────────

    private suspend fun loadImageState(): Any? {
        val input = slot3 as ImagePainterInput
        val painter = slot2 as RemoteImagePainter
        val previewHandler = painter.previewHandler
        // With a preview handler, the request is prepared with the flag true and the handler
        // produces the state, so the executor is never called.
        if (previewHandler != null) {
            val request = painter.prepareRequest(input.request, true)
            val executor = input.executor
            painter.updateState(previewHandler.handle(executor, request))
            return Unit
        }
        val request = painter.prepareRequest(input.request, false)
        // An error result gets a painter only when it carries an image; otherwise the error state
        // holds null for the painter.
        val state = when (val result = input.executor.execute(request)) {
            is ImageLoadSuccess -> PainterStateSuccess(
                ImagePainters.toPainter(result.image, result.request.context),
                result
            )
            is ImageLoadError -> PainterStateError(
                result.image?.let { ImagePainters.toPainter(it, result.request.context) },
                result
            )
        }
        painter.updateState(state)
        return Unit
    }

    private suspend fun emitStoreData(collector: FlowCollector<Any?>): Any? {
        val store = slot3 as StoreEngine
        // The first state is read on the store's own context before any subscription, so its value
        // can be emitted at once.
        val startState = withContext(
            store.scopeProvider.context(),
            StoreReadBlock(store, null, 1)
        ) as StoreState
        // Data is emitted. A read failure rethrows its stored error. A closed store ends without
        // emitting. The uninitialized and invalid states raise IllegalStateException through
        // error().
        when (startState) {
            is StoreData -> collector.emit(startState.value)
            is StoreUninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is StoreReadFailure -> throw startState.error
            is StoreClosed -> return Unit
            is StoreInvalid -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        val states = store.stateCache.states
        // The chain starts from the state cache's states and passes through a start hook, a state
        // filter, a filter given startState, a mapping step and a completion hook; emitAll
        // forwards everything that comes out.
        val started = FlowStep(StoreStartHook(store, null, 0), states)
        val filtered = FlowStep(started, StoreStateFilter(2, null, 0), 4)
        val afterStart = FilteredFlow(filtered, StoreVersionFilter(startState, null, 2), 0)
        val mapped = MappedFlow(afterStart, 0)
        val completed = FlowStep(mapped, StoreCompletionHook(store, null), 1)
        collector.emitAll(completed)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sendFlowToScope(): Any? {
        val scope = slot3 as SendScope
        val flow = slot2 as Flow<Any?>
        // slot1 holds the context the flow should be collected in.
        val context = slot1 as CoroutineContext
        // Without a context of its own the flow is collected right here
        if (context == EmptyCoroutineContext) {
            flow.collect(ChannelCollector(scope, 0))
        } else {
            // With a context of its own, collection happens inside withContext, which returns only
            // when the flow completes.
            withContext(context, CollectInContextBlock(flow, scope, null, 0))
        }
        return Unit
    }

    private suspend fun deleteInterviewFile(): Any? {
        val id = slot3 as String
        val manager = slot2 as InterviewPartsManager
        val fileDao = manager.fileDao
        // An unknown id returns early, so nothing is deleted and nothing is logged.
        val record = fileDao.findById(id) ?: return Unit
        // The row is deleted first. File removal and the deletion log follow only if that call
        // returns without throwing.
        runInDatabase(fileDao.database, false, true, StringStatementBlock(id, 18))
        manager.removeFile(record.path)
        manager.deletionLog.record("file", id)
        return Unit
    }

    private suspend fun recoverInterruptedParts(): Any? {
        val manager = slot3 as InterviewPartsManager
        val partDao = manager.partDao
        val statuses = listOf("RECORDING", "IMPORTING", "TRANSCRIBING")
        // One placeholder per status for the IN clause
        val builder = StringBuilder("SELECT * FROM interview_parts WHERE status IN (")
        val size = statuses.size
        for (index in 0 until size) {
            builder.append("?")
            // Worked example: three statuses give "?,?,?", so the SQL ends with "IN (?,?,?)" and
            // the statuses fill those placeholders.
            if (index < size - 1) {
                builder.append(",")
            }
        }
        val sql = builder.append(")").toString()
        val parts = runInDatabase(partDao.database, true, false, SqlQueryBlock(sql, statuses, 16)) as Iterable<*>
        for (item in parts) {
            val part = item as InterviewPart
            val status = part.status
            val id = part.id
            // Parts that were transcribing are reset to NEW with a null message, whatever state
            // their file is in.
            if (status == "TRANSCRIBING") {
                manager.partDao.updateStatus(id, "NEW", null)
            } else {
                val file = File(part.filePath)
                // Duration is probed only for an existing, non-empty file; a missing or empty file
                // gives null.
                val duration = if (file.exists() && file.length() > 0L) {
                    manager.audioProbe.readDuration(file)
                } else {
                    null
                }
                // A RECORDING part with a duration is completed. An IMPORTING part always becomes
                // ERROR, even when its file is intact. A RECORDING part whose file is non-empty
                // but gave no duration becomes ERROR as damaged audio. A RECORDING part with a
                // missing or empty file is removed.
                if (duration != null && status == "RECORDING") {
                    manager.completeRecording(id, duration)
                } else if (status == "IMPORTING") {
                    val message = manager.context.getString(R.string.import_interrupted)
                    manager.partDao.updateStatus(id, "ERROR", message)
                } else if (file.exists() && file.length() > 0L) {
                    val message = manager.context.getString(R.string.lecture_audio_damaged)
                    manager.partDao.updateStatus(id, "ERROR", message)
                } else {
                    manager.removePart(id, false)
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun importUris(): Any? {
        val controller = slot2 as AudioImportController
        val importer = controller.importer
        // Each expanded uri is imported on its own, so a failure on one is reported and the loop
        // moves on to the next.
        for (item in importer.expandUris(slot3 as List<Uri>)) {
            val uri = item as Uri
            try {
                importer.importAudio(controller.targetId, uri, null)
            } catch (e: UnsupportedFormatException) {
                controller.reportError(R.string.import_unsupported, null)
            } catch (e: Exception) {
                val message = e.message ?: e.javaClass.simpleName
                controller.reportError(R.string.import_failed, message)
            }
        }
        return Unit
    }

    private suspend fun recoverAfterStart(): Any? {
        val app = slot2 as JalteNoApp
        // Each startup step is wrapped in runCatching, so one failing step does not block the
        // later ones. If recovery fails, the list falls back to empty and no notifications are
        // shown.
        val recovered = runCatching {
            withContext(
                Dispatchers.IO,
                RecoveredLecturesBlock(app.repository as DefaultLectureRepository, null)
            ) as List<*>
        }.getOrDefault(emptyList<Any?>())
        runCatching {
            withContext(
                Dispatchers.IO,
                RepositoryMaintenanceBlock(app.repository as DefaultLectureRepository, null)
            )
        }
        runCatching {
            withContext(Dispatchers.IO, CacheCleanBlock(app.cacheCleaner, null, 0))
        }
        runCatching {
            app.interviewSync.syncPending()
        }
        // The notification id is index + 100; for example, the third recovered lecture (index 2)
        // gets id 102. Each notification carries the lecture id.
        recovered.forEachIndexed { index, item ->
            val lecture = item as Lecture
            val notifications = app.notifications
            val title = app.getString(R.string.notification_recovered_title)
            val text = app.getString(R.string.notification_recovered_text, lecture.title)
            notifications.show(index + 100, title, text, lecture.id)
        }
        return Unit
    }

    private suspend fun deleteLecture(): Any? {
        val id = slot3 as String
        val repository = slot2 as DefaultLectureRepository
        val lectureDao = repository.lectureDao
        val lecture = lectureDao.findById(id)
        // Interview parts are deleted on IO and logged only for INTERVIEW lectures; a lecture that
        // is not found skips this step.
        if (lecture?.type == "INTERVIEW") {
            val parts = repository.interviewParts
            withContext(Dispatchers.IO, BackgroundBlock(parts, id, null, 7))
            repository.deletionLog.record("interview", id)
        }
        // The row, the attachments and the chunks cache directory are removed even when no lecture
        // was found. The audio file is deleted only when the lecture, and so its path, is known.
        lectureDao.deleteById(id)
        repository.attachments.deleteForLecture(id)
        if (lecture != null) {
            File(lecture.audioPath).delete()
        }
        File(repository.context.cacheDir, "chunks/$id").deleteRecursively()
        return Unit
    }

    private suspend fun copyTranscript(): Any? {
        val viewModel = slot3 as LectureDetailViewModel
        // With no lecture in the current state, nothing is copied and no event is sent.
        val lecture = (viewModel.stateHolder.state.value as LectureDetailState).lecture ?: return Unit
        val sharer = viewModel.sharer
        val title = lecture.title
        // The clipboard text is built on IO from the lecture and the sharer.
        val text = withContext(Dispatchers.IO, BackgroundBlock(lecture, sharer, null, 3)) as String
        sharer.context.getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText(title, text))
        // TextCopied is sent only after the clipboard has been set.
        viewModel.events.send(TextCopied)
        return Unit
    }

    private suspend fun shareAudio(): Any? {
        val viewModel = slot3 as LectureDetailViewModel
        val events = viewModel.events
        val lecture = (viewModel.stateHolder.state.value as LectureDetailState).lecture ?: return Unit
        // runCatching holds any failure from building the share intent. Exactly one event follows:
        // ShareRequested on success, or ExportFailed with the error message, or an empty string
        // when that message is null.
        val result = runCatching {
            viewModel.sharer.shareIntent(File(lecture.audioPath), "audio/mp4", lecture.title)
        }
        if (result.isSuccess) {
            events.send(ShareRequested(result.getOrNull() as Intent?))
        }
        val error = result.exceptionOrNull() ?: return Unit
        val message = Objects.requireNonNull(
            viewModel.context.getString(R.string.lecture_export_failed, error.message ?: "")
        )
        events.send(ExportFailed(message))
        return Unit
    }

    private suspend fun checkApiKey(): Any? {
        val key = slot3 as String
        val viewModel = slot2 as SettingsViewModel
        // The provider ordinal, 0 or 1, picks the client; any other ordinal throws. A null result
        // from verifyKey means the key is valid.
        val failure = when ((slot1 as AiProvider).ordinal) {
            0 -> viewModel.geminiClient.verifyKey(key)
            1 -> viewModel.groqClient.verifyKey(key)
            else -> throw NoWhenBranchMatchedException()
        } as ProviderException?
        val keyState = viewModel.keyCheckState
        val newState: Any = if (failure == null) {
            KeyCheckValid
        } else {
            val errorKind = failure.kind
            val context = viewModel.context
            // Error kinds 1 to 5 map to string resources. Ordinal 0 and any higher ordinal use the
            // exception's message, falling back to the kind name.
            val message = when (errorKind.ordinal) {
                1 -> context.getString(R.string.error_invalid_key)
                2 -> context.getString(R.string.error_location_blocked)
                3 -> context.getString(R.string.error_rate_limited)
                4 -> context.getString(R.string.error_network)
                5 -> context.getString(R.string.error_server)
                else -> failure.message ?: errorKind.name
            }
            KeyCheckFailed(message)
        }
        keyState.update(null, newState)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sendFlowToArgumentScope(scope: SendScope): Any? {
        // Does the same as sendFlowToScope, except the scope comes from the invoke argument and
        // the flow and context sit in slot3 and slot2.
        val flow = slot3 as Flow<Any?>
        val context = slot2 as CoroutineContext
        // Without a context of its own the flow is collected right here
        if (context == EmptyCoroutineContext) {
            flow.collect(ChannelCollector(scope, 2))
        } else {
            withContext(context, CollectInContextBlock(flow, scope, null, 1))
        }
        return Unit
    }

    /**
     * Waits for the task in slot2 to finish before running the slot3 block with the given scope.
     * If join throws, the block never runs.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun joinThenRun(scope: CoroutineScope): Any? {
        (slot2 as AwaitableTask).join()
        val block = slot3 as suspend (CoroutineScope) -> Any?
        block(scope)
        return Unit
    }

    private suspend fun runWithCallbacks(): Any? {
        val session = slot2 as HookedSession
        // startCallback runs inside the try, so finishCallback still runs if the start callback or
        // the action throws.
        try {
            session.startCallback?.run()
            (slot3 as SessionAction).run(session)
        } finally {
            session.finishCallback?.run()
        }
        return Unit
    }

    private suspend fun syncObserverStates(connection: DatabaseConnection): Any? {
        // Nothing is synced while the connection is inside a transaction.
        if (connection.inTransaction()) {
            return Unit
        }
        val tracker = slot3 as TableTracker
        val state = tracker.observedState
        val syncLock = state.syncLock
        // syncLock serializes whole sync passes, while the inner lock guards counts, observed and
        // needsSync only while the ops are computed.
        syncLock.lock()
        try {
            state.syncing = true
            val ops: Array<TableObserveOp>?
            val lock = state.lock
            lock.lock()
            try {
                // needsSync is cleared before diffing. A table is active when its count is above
                // zero. Example: counts [2,0,0] with observed [false,false,true] give [ADD, NO_OP,
                // REMOVE] and update observed to [true,false,false]. If every op is NO_OP, the
                // result is null.
                ops = if (state.needsSync) {
                    state.needsSync = false
                    val length = state.counts.size
                    var changed = false
                    val result = Array(length) { index ->
                        val active = state.counts[index] > 0L
                        val observed = state.observed
                        if (active != observed[index]) {
                            observed[index] = active
                            changed = true
                            if (active) TableObserveOp.ADD else TableObserveOp.REMOVE
                        } else {
                            TableObserveOp.NO_OP
                        }
                    }
                    if (changed) result else null
                } else {
                    null
                }
            } finally {
                lock.unlock()
            }
            try {
                // Ops are applied in an immediate transaction after the inner lock is released.
                // syncing is reset in finally, even if the transaction fails.
                if (ops != null && ops.isNotEmpty()) {
                    connection.runInTransaction(
                        TransactionMode.IMMEDIATE,
                        TableSyncBlock(ops, tracker, connection, null)
                    )
                }
            } finally {
                state.syncing = false
            }
        } finally {
            syncLock.unlock()
        }
        return Unit
    }

    private suspend fun runWork(): Any? {
        val task = slot2 as WorkerTask
        val runner = slot1 as WorkerRunner
        val spec = runner.workSpec
        val context = runner.context
        val updater = slot3 as ForegroundUpdater
        val executors = runner.taskExecutors
        // Expedited work on Android versions before S first runs a block on the main executor with
        // the task, spec, updater and context. Work starts only after that block returns.
        if (spec.expedited && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val executor = executors.mainExecutor
            withContext(
                ExecutorDispatchers.from(executor),
                BackgroundBlock(task, spec, updater, context, null)
            )
        }
        WorkLogger.get().debug(WorkerUtils.TAG, "Starting work for " + spec.workerClassName)
        // startWork returns a future, which awaitResult suspends on to produce the worker result
        // that invoke returns.
        val future = task.startWork()
        return WorkerUtils.awaitResult(future, task)
    }
}
