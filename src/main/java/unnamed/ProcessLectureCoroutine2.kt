/*
 * Runs one of two suspending bodies as a one-argument coroutine lambda, chosen by caseId. Cases 0
 * and 1 load a lecture's items through the worker's repository and convert them to models. Case 2
 * runs a SuspendAction with this object as its continuation. invoke builds a fresh instance with
 * the same argument and case before starting it, and the started flag separates a first run from a
 * resumption.
 */
package unnamed

import com.jalteno.app.data.processing.ProcessLectureWorker

class ProcessLectureCoroutine2(
    @JvmField val argument: Any?,
    completion: Continuation?,
    @JvmField val caseId: Byte,
) : SuspendLambda(1, completion), DatabaseAction {

    @JvmField
    var started: Boolean = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation?
        return when (caseId.toInt()) {
            0 -> ProcessLectureCoroutine2(argument as ProcessLectureWorker, continuation, 0).invokeSuspend(Unit)
            1 -> ProcessLectureCoroutine2(argument as ProcessLectureWorker, continuation, 1).invokeSuspend(Unit)
            else -> ProcessLectureCoroutine2(argument as SuspendAction, continuation, 2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (caseId.toInt()) {
            // Cases 0 and 1 both load the worker's items and map them to models.
            0, 1 -> {
                if (started) {
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val w = argument as ProcessLectureWorker
                    // started is set before the suspending call. When the load resumes this
                    // object, invokeSuspend then takes the first branch and treats value as the
                    // loaded list.
                    started = true
                    value = (w.repository as LectureRepositoryImpl).loadItems(w.lectureId, this)
                    if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return value
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return (value as Iterable<ItemEntity>).map { Conversions.toModel(it) }
            }

            else -> {
                if (started) {
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val block = argument as SuspendAction
                    started = true
                    // The action's result, including a suspension marker, is returned unchanged.
                    value = block.invoke(this)
                }
                return value
            }
        }
    }
}
