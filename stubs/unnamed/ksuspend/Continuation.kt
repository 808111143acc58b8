package unnamed.ksuspend

/**
 * kotlin.coroutines.Continuation as a compiled frame written in Kotlin names it: without a type
 * argument (Java's raw form). Such a file imports this name with unnamed.ksuspend.SuspendLambda.
 */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
