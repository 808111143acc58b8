package unnamed

/** What DispatchEventCoroutine's computeEvent runs on: a controller whose handler takes the event. */
interface EventController {
    val handler: EventHandler
}

/** Takes an event (an index) and does its work. */
interface EventHandler {
    suspend fun dispatch(event: Int)
}

/** What DispatchEventCoroutine's animateEvent runs on: it prepares, then animates to an event's target. */
interface EventAnimator {
    fun prepareEvent()

    fun targetFor(event: Int): Float

    suspend fun animateTo(target: Float, velocity: Float, settle: Boolean)
}
