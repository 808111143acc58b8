package unnamed

// What MultiModeCoroutine's runPendingThenSubmit takes: a holder's pending action, then a request
// submitted to a target.

/** Holds an action still to be run, if any. */
interface ActionHolder {
    val pendingAction: (suspend () -> Unit)?
}

/** Takes a submitted request. */
interface ActionTarget {
    suspend fun submit(request: ActionRequest)
}

/** A request submitted to an ActionTarget; no members are called. */
interface ActionRequest
