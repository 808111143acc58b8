package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What AudioUploadCoroutine kind 1 starts two tasks on, side by side: one forwards [TaskInput] to
 * [TaskOutput], the other tells a [TaskListener].
 */
interface TaskHost {
    suspend fun forward(input: TaskInput, output: TaskOutput)

    suspend fun listen(listener: TaskListener)
}

/** Kind 2: forwards the input to the output. */
class ForwardingTask(
    private val host: TaskHost,
    private val input: TaskInput,
    private val output: TaskOutput,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.forward(input, output)
}

/** Kind 5: tells the listener. */
class ListeningTask(
    private val host: TaskHost,
    private val listener: TaskListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.listen(listener)
}
