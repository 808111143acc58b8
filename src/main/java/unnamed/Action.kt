package unnamed

/** What a screen's event handler (ActionHandler) is told to do. */
sealed interface Action

/** Close the screen. */
data object ActionDismiss : Action

/** Go to a route. */
class ActionNavigate(val route: String) : Action

/** Submit the session. */
data object ActionSubmit : Action

/** Submit a value, after the handler's event prefix. */
class ActionSubmitPrefixed(val value: String) : Action
