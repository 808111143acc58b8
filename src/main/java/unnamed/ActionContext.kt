package unnamed

import kotlin.coroutines.Continuation

/** The second argument of a two-argument suspend lambda (BiSuspendAction): its continuation. */
typealias ActionContext = Continuation<Any?>
