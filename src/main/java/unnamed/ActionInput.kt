package unnamed

/** The first argument of a two-argument suspend lambda (BiSuspendAction): its receiver or input. */
typealias ActionInput = Any
