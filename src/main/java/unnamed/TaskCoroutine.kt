/*
 * Runs one of two photo-repository tasks for a session name as a two-argument suspend lambda, with
 * kind fixed at construction. invoke ignores its first argument and has q create a fresh instance
 * bound to the caller's continuation, which invokeSuspend then starts once, guarded by resumed.
 * Kind 0 calls completeSession directly; any other kind runs an IoBody on the IO dispatcher.
 */
package unnamed

class TaskCoroutine(
    @JvmField val owner: NoteRepository,
    @JvmField val name: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Lambda2 {

    @JvmField
    var resumed = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val done = Unit
        return when (kind.toInt()) {
            0 -> (q(o1 as Continuation<Any?>, o) as TaskCoroutine).invokeSuspend(done)
            else -> (q(o1 as Continuation<Any?>, o) as TaskCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Any kind other than 0 becomes 1 in the new instance, which gives the same body as before.
     */
    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> TaskCoroutine(owner, name, completion, 0)
            else -> TaskCoroutine(owner, name, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (kind.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    val repo = owner.photos

                    resumed = true

                    // On resume, the call's result is only checked for failure, and Unit is
                    // returned.
                    if (repo.completeSession(name, true, this) === suspended) return suspended
                }
                return Unit
            }

            else -> {
                ResultKt.throwOnFailure(result)
                if (!resumed) {
                    val repo = owner.photos
                    resumed = true

                    // The repository work runs on the IO dispatcher.
                    val outcome = Builders.withContext(IoDispatcher.INSTANCE, IoBody(repo, name, null, 3), this)
                    if (outcome === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
