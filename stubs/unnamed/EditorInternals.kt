package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The text editor's pieces under the names a compiled suspend lambda (ContinuationBody kind 10)
// calls them by.

/** A text editor. */
interface Editor {
    fun apply(state: EditorState, result: Any?)
}

/** An editor's state. */
interface EditorState

/** Work done for an editor off the main thread, whose result the editor takes on it. */
interface IoBody {
    suspend fun run(state: EditorState): Any?
}

/** The editor's step on the main thread (kind 5): the work's result goes to the editor. */
class UiBody(
    private val editor: Editor,
    private val state: EditorState,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val work: IoBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the step for [continuation] (the compiled suspend lambda's call form). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Any? = { editor.apply(state, work.run(state)) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
