package unnamed

/** Takes the values a flow step hands on, one at a time (a flow collector under the name its callers use). */
interface StepInput<T> {
    suspend fun apply(value: T)
}
