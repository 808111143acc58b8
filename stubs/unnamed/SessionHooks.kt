package unnamed

/*
 * A session with start and finish callbacks, and the action run inside it (LectureTaskCoroutine
 * kind 13), as the compiled code of a library's "run with callbacks" helper holds them.
 */

class HookedSession(@JvmField val startCallback: Runnable?, @JvmField val finishCallback: Runnable?)

fun interface SessionAction {
    suspend fun run(session: HookedSession)
}
