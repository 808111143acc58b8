package unnamed

/** Goes to a route (the navigation controller as the event handlers use it). */
interface Navigator {
    fun navigate(route: Any?)
}
