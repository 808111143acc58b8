/*
 * Hands an event to the handler, or prepares and animates toward its target.
 */
package unnamed

internal suspend inline fun EventController.computeEvent(event: Int) {
    handler.dispatch(event)
}

private suspend inline fun EventAnimator.animateEvent(event: Int) {
    prepareEvent()

    animateTo(targetFor(event), 0f, true)
}
