/*
 * Runs several unrelated coroutine bodies through one two-argument suspend lambda class, chosen by
 * the kind byte fixed at construction. invoke builds a fresh instance through q, bound to the
 * caller's continuation, and then starts it by calling invokeSuspend with Unit. q carries over
 * third and fourth and, for most kinds, stores the lambda's first argument in first. invokeSuspend
 * treats resumed as a two-state machine: on first entry it sets resumed just before its one
 * suspending call and returns COROUTINE_SUSPENDED if that call suspends. A later resume takes the
 * other path with the call's result. For some kinds, first and second also hold locals saved
 * across the suspension.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.flows.Flow
import unnamed.flows.FlowCollector
import unnamed.ksuspend.SuspendLambda

class ContinuationBody : SuspendLambda, Lambda2 {

    /**
     * Stays false until the body has started its suspending call; invokeSuspend sets it just
     * before that call, so a resume skips the setup and uses the result instead.
     */
    @JvmField
    var resumed = false

    /**
     * Selects the body in invoke, q and invokeSuspend; q copies it unchanged into the instance it
     * creates, so a body keeps the same kind when it runs.
     */
    @JvmField
    val kind: Byte

    /**
     * Fixed at construction; for kinds 3 and 6 it is an ObjectRef that q passes by reference, so
     * the new instance and this one share the same element slot.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    /**
     * Mutable, unlike third and fourth: kinds 3 and 6 write their ObjectRef here before suspending
     * so that the resume path can read it back.
     */
    @JvmField
    var second: Any? = null

    /**
     * Full form, used by q for kinds 1, 2, 9 and 12, which take all four captured values as they
     * are and ignore the lambda argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first null; q sets it right afterwards from the lambda argument.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for kinds 3 and 6; first and second start null and are filled later, by q or by
     * invokeSuspend before a suspension.
     */
    constructor(
        ref: ObjectRef,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.third = ref
        this.fourth = fourth
    }

    /**
     * o is the lambda argument and o1 the caller's continuation; each call gets its own instance,
     * so state never leaks between invocations.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val done = Unit
        when (kind.toInt()) {
            0 -> {
                // This body never completes normally, so the caller always sees a suspension.
                (q(o1 as Continuation<Any?>, o) as ContinuationBody).invokeSuspend(done)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Builds the instance directly, the same way q does for kind 6: the ChannelResult is
            // unwrapped and only its holder is kept in first.
            6 -> {
                val element = (o as ChannelResult).holder
                val body = ContinuationBody(third as ObjectRef, fourth, o1 as Continuation<Any?>, 6)
                body.first = element
                return body.invokeSuspend(done)
            }
            else -> return (q(o1 as Continuation<Any?>, o) as ContinuationBody).invokeSuspend(done)
        }
    }

    /**
     * Kinds 1, 2, 9 and 12 ignore value; kind 3 also ignores it and keeps only the shared
     * ObjectRef, while kind 6 stores the ChannelResult's holder rather than the result itself.
     */
    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val fourth = this.fourth
        val third = this.third
        return when (kind.toInt()) {
            0 -> ContinuationBody(second, third, fourth, completion, 0).also { it.first = value }
            1 -> ContinuationBody(first, second, third, fourth, completion, 1)
            2 -> ContinuationBody(first, second, third, fourth, completion, 2)
            3 -> ContinuationBody(third as ObjectRef, fourth, completion, 3).also { it.first = value }
            4 -> ContinuationBody(second, third, fourth, completion, 4).also { it.first = value }
            5 -> ContinuationBody(second, third, fourth, completion, 5).also { it.first = value }
            6 -> ContinuationBody(third as ObjectRef, fourth, completion, 6).also {
                it.first = (value as ChannelResult).holder
            }
            7 -> ContinuationBody(second, third, fourth, completion, 7).also { it.first = value }
            8 -> ContinuationBody(second, third, fourth, completion, 8).also { it.first = value }
            9 -> ContinuationBody(first, second, third, fourth, completion, 9)
            10 -> ContinuationBody(second, third, fourth, completion, 10).also { it.first = value }
            11 -> ContinuationBody(second, third, fourth, completion, 11).also { it.first = value }
            else -> ContinuationBody(first, second, third, fourth, completion, 12)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var done: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val fourth = this.fourth
        val third = this.third

        when (kind.toInt()) {
            0 -> {
                // Kind 0 runs a ScopeBody inside coroutineScope, then goes on to
                // NothingValue.raise instead of returning a value.
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    val body = ScopeBody(
                        first as EventScope,
                        second as Lambda1,
                        third as EventOwner,
                        fourth as EventState,
                        null,
                        0
                    )
                    resumed = true
                    if (ScopeFunctions.coroutineScope(body, this) === suspended) return suspended
                }
                NothingValue.raise()
                return null
            }

            1 -> {
                val target = first
                val animated = second as AnimatedValue
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    // If the target already matches targetState, nothing animates and the listener
                    // is not called.
                    if (target == animated.targetState.getValue()) return done
                    // The spec and the listener come from StateHolders when they are needed, so
                    // their current values are used rather than those at creation.
                    val spec = (third as StateHolder).getValue() as TransitionSpec
                    resumed = true
                    if (AnimatedValue.animateTo(animated, target, spec, this) === suspended) return suspended
                }
                // The listener is read only after animateTo has finished and receives the settled
                // currentValue; a null listener is skipped.
                val listener = (fourth as StateHolder).getValue() as Lambda1?
                listener?.invoke(animated.currentValue())
                return done
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                val bounds: Any?
                if (resumed) {
                    // On resume, result is the IntBounds that captureImage produced.
                    bounds = result
                } else {
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession
                    val rect = third as Rect
                    // The Rect is copied into IntBounds in left, top, right, bottom order before
                    // the capture; the bounds returned are turned back into an android Rect for
                    // the Consumer.
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    resumed = true
                    bounds = handler.captureImage(session, requested, this)
                    if (bounds === suspended) return suspended
                }
                (fourth as Consumer<Any?>).accept(Geometry.toAndroidRect(bounds as IntBounds))
                return done
            }

            3 -> {
                // ref.element holds the current drag event: each DragDelta goes to handler, and
                // the loop ends on DragStopped or DragCancelled.
                val ref = third as ObjectRef
                val handler: Lambda1
                if (resumed) {
                    val pendingRef = second as ObjectRef
                    handler = first as Lambda1
                    ResultKt.throwOnFailure(result)
                    // The event received on resume replaces the current one before the loop checks
                    // it again.
                    pendingRef.element = result as DragEvent?
                } else {
                    ResultKt.throwOnFailure(result)
                    handler = first as Lambda1
                }
                // Forward drag deltas until the drag is stopped or cancelled.
                while (true) {
                    val event = ref.element
                    if (event is DragStopped || event is DragCancelled) break
                    val delta = event as? DragDelta
                    if (delta != null) handler.invoke(delta)
                    val channel = (fourth as DraggableNode).eventChannel
                    val next: DragEvent?
                    if (channel != null) {
                        // handler and ref are saved in first and second so that the resume path
                        // can restore them if receive suspends.
                        first = handler
                        second = ref
                        resumed = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            // Leaving the loop with done set to COROUTINE_SUSPENDED; the loop
                            // continues on the next invokeSuspend with the received event.
                            done = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
                return done
            }

            4 -> {
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    val scope = first as DragScope
                    val inner = second as ContinuationBody
                    // Packs the scope, scroll node and orientation into a DragBody and hands it to
                    // the inner ContinuationBody kept in second.
                    val step = DragBody(scope, third as ScrollNode, fourth as Orientation, 8)
                    resumed = true
                    if (inner.invoke(step, this) === suspended) done = suspended
                }
                return done
            }

            5 -> {
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    val scope = first as CoroutineScope
                    val node = second as ScrollNode
                    val onStopped = node.onDragStopped
                    val velocity = (third as DragStopped).velocity
                    // The multiplier is -1 when reverseDirection is set and 1 otherwise; Vertical
                    // orientation then takes the y reading of the scaled velocity, and any other
                    // orientation the x reading.
                    val scaled = VelocityMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val speed = if (fourth as Orientation == Orientation.Vertical) {
                        VelocityMath.y(scaled)
                    } else {
                        VelocityMath.x(scaled)
                    }
                    resumed = true
                    if (onStopped.invoke(scope, speed, this) === suspended) done = suspended
                }
                return done
            }

            // A successful channel value is stored in ref and returns at once. A failure rethrows
            // the close cause if there is one, otherwise emits the last stored value and marks ref
            // DONE.
            6 -> {
                val element = first
                val ref: ObjectRef
                ResultKt.throwOnFailure(result)
                if (resumed) {
                    ref = second as ObjectRef
                } else {
                    ref = third as ObjectRef
                    val failed = element is ChannelFailed
                    if (!failed) ref.element = element
                    val collector = fourth as FlowCollector
                    if (!failed) return done
                    val cause = (element as? ChannelClosed)?.cause
                    if (cause != null) throw cause
                    val last = ref.element
                    if (last != null) {
                        // FlowSymbols.NULL stands in for a real null held in ref, so it is turned
                        // back into null before emit.
                        val value = if (last === FlowSymbols.NULL) null else last
                        first = null
                        second = ref
                        resumed = true
                        if (collector.emit(value, this) === suspended) return suspended
                    }
                }
                // Reached after the final emit, or when a failure finds nothing stored, so ref
                // becomes DONE only once the channel has failed.
                ref.element = FlowSymbols.DONE
                return done
            }

            7 -> {
                val state = third as MutableFlowState
                val command = first as SharingCommand
                ResultKt.throwOnFailure(result)
                if (resumed) return done
                // Ordinal 0 collects the upstream into state, ordinal 1 does nothing, and ordinal
                // 2 resets state to the value in fourth.
                when (command.ordinal) {
                    0 -> {
                        val upstream = second as Flow
                        first = null
                        resumed = true
                        if (upstream.collect(state, this) === suspended) done = suspended
                        return done
                    }
                    1 -> return done
                    2 -> {
                        // NO_VALUE means there is no initial value to reset the state to.
                        if (fourth === SharedFlowSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.setValue(fourth)
                        return done
                    }
                    else -> {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
            }

            8 -> {
                val repository = second as PhotoRepository
                val uri = third as Uri
                ResultKt.throwOnFailure(result)
                // On resume, result is what savePhoto produced, and it becomes the body's result.
                if (resumed) return result

                val contentResolver: ContentResolver = repository.context.contentResolver
                val type = contentResolver.getType(uri)
                // When the resolver reports no type, image/jpeg is assumed for both the extension
                // and the saved mimeType.
                val mimeType = type ?: "image/jpeg"
                // Checks in order png, webp, heic or heif, and falls back to jpg; for example,
                // image/heif gives heic, and the default image/jpeg gives jpg.
                var extension = "png"
                if (!Strings.contains(mimeType, "png", false)) {
                    extension = "webp"
                    if (!Strings.contains(mimeType, "webp", false)) {
                        extension = "heic"
                        if (!Strings.contains(mimeType, "heic", false) && !Strings.contains(mimeType, "heif", false)) {
                            extension = "jpg"
                        }
                    }
                }

                // Any failure while reading the display name just leaves it unset.
                val displayName: String? = runCatching {
                    contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else null
                    }
                }.getOrNull()

                val id = IdGenerator.newId()
                // The copy is named with a fresh id and the chosen extension inside
                // filesDir/photos; mkdirs creates the folder when it is missing.
                val dir = File(repository.context.filesDir, "photos")
                dir.mkdirs()
                val file = File(dir, "$id.$extension")
                // A null stream from the resolver becomes an IOException that names the uri.
                val stream: InputStream = contentResolver.openInputStream(uri)
                    ?: throw IOException("Cannot open $uri")
                // Both streams are closed even when the copy throws; the copy uses an 8192-byte
                // buffer.
                stream.use {
                    FileOutputStream(file).use { output -> stream.copyTo(output, 8192) }
                }

                val label = fourth as String
                // Without a display name, the stored file's name, such as the id plus .jpg, is
                // used instead.
                val name = displayName ?: file.name
                first = null
                resumed = true
                // savePhoto's return, COROUTINE_SUSPENDED included, is passed straight back, so
                // this call needs no separate suspension check.
                return repository.savePhoto(id, label, file, name, mimeType, this)
            }

            9 -> {
                val listState = third as ListState
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    // first is an item id looked up in the id-to-index map in fourth. A null id,
                    // an unknown id, autoScroll being off or a scroll already running each end
                    // without scrolling.
                    val itemId = first as Long?
                    if (itemId != null) {
                        val indices = fourth as HashMap<Long, Int>
                        val index = indices[itemId]
                        if (index != null) {
                            val position: Int = index
                            if ((second as ListSettings).options.autoScroll && !listState.scrollable.isScrolling()) {
                                // Only scroll when the item is not already visible.
                                val visible = listState.layoutInfo().visibleItems
                                if (visible.any { (it as VisibleItem).index == position }) return done
                                resumed = true
                                if (listState.scrollToItem(position, this) === suspended) done = suspended
                            }
                        }
                    }
                }
                return done
            }

            10 -> {
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    val scope = first as CoroutineScope
                    // The UiBody runs on the immediate main dispatcher, with the scope and IoBody
                    // passed into it.
                    val dispatcher = MainDispatcherLoader.dispatcher.immediate
                    val body = UiBody(second as Editor, third as EditorState, scope, fourth as IoBody, null, 5)
                    resumed = true
                    if (Builders.withContext(dispatcher, body, this) === suspended) done = suspended
                }
                return done
            }

            11 -> {
                val target: Continuation<Any?>
                val value: Any?
                ResultKt.throwOnFailure(result)
                if (resumed) {
                    target = first as Continuation<Any?>
                    value = result
                } else {
                    // Builds a context from the scope's dispatcher, a DispatcherWrapper around it
                    // and a ThreadLocalElement for the holder's thread local, then runs the
                    // TaskBlock in that context.
                    val element = (first as CoroutineScope).coroutineContext().get(ContextKeys.DISPATCHER)
                    val dispatcher = element as Dispatcher
                    val holder = second as ThreadLocalHolder
                    val wrapper = DispatcherWrapper(dispatcher)
                    val context = ContextOps.combine(dispatcher as AbstractContextElement, wrapper)
                    val threadLocal = holder.threadLocal
                    val fullContext = context.plus(ThreadLocalElement(context, threadLocal))
                    target = third as PendingContinuation
                    val block = fourth as TaskBlock
                    // target is saved in first so that the resume path can still resume it after
                    // withContext suspends.
                    first = target
                    resumed = true
                    value = Builders.withContext(fullContext, block, this)
                    if (value === suspended) return suspended
                }
                // Both paths end here, passing the block's value to the pending continuation.
                target.resumeWith(value)
                return done
            }

            else -> {
                // Covers kind 12 and any unknown kind: it stores the worker scope's job on the
                // handle and runs a ScopeBody on the worker's context. The observer is removed
                // from the owner's registry once the work either completes or throws.
                val observer = fourth as Observer
                val owner = third as ObserverOwner
                val worker = second as Worker
                if (!resumed) {
                    ResultKt.throwOnFailure(result)
                    val handle = (first as ObjectRef).element as Handle?
                    if (handle != null) {
                        handle.job = ScopeFunctions.jobOf(worker.scope)
                    }
                }
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        resumed = true
                        val body = WorkerBody(worker, null)
                        // context here is this continuation's own context, whose job is handed to
                        // the ScopeBody.
                        val job = ContextJobs.jobOf(context)
                        val outcome = Builders.withContext(worker.context, ScopeBody(worker, body, job, null, 8), this)
                        if (outcome === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The observer is also removed when the work fails, and the exception is then
                    // rethrown; while suspended, neither removal runs.
                    owner.registry().remove(observer)
                    throw e
                }
                owner.registry().remove(observer)
                return done
            }
        }
    }
}
