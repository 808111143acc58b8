package unnamed

/** Takes the values of a flow one by one (a FlowCollector under the name the compiled code uses). */
interface StepInput<T> {
    suspend fun apply(value: T)
}
