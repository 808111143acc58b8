package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** kotlinx.coroutines' Flow under the compiled code's name: runSteps is collect, into a StepInput (a FlowCollector). */
interface StepFunction {
    suspend fun runSteps(input: StepInput<Any?>)
}

/** A StepFunction as the second flow of a combine (SequencedStep) is typed. */
interface StepSource : StepFunction

/** The step function as a kotlinx Flow: what it puts into its input is emitted. */
internal fun StepFunction.asFlow(): Flow<Any?> = flow {
    val collector = this
    runSteps(object : StepInput<Any?> {
        override suspend fun apply(value: Any?) = collector.emit(value)
    })
}

/** The step input as a kotlinx FlowCollector. */
internal fun StepInput<Any?>.asCollector(): FlowCollector<Any?> = FlowCollector { value -> apply(value) }
