/*
 * Maps each action to one side effect: dismissing, navigating, or submitting to the repository.
 */
package unnamed

class ActionHandler(
    private val onDismiss: () -> Unit,
    private val navController: Navigator,
    private val dataService: Repository,
    private val sessionId: String,
    private val eventPrefix: String,
) : ActionCallback<Action> {

    override suspend fun handle(action: Action) {
        when (action) {
            ActionDismiss -> onDismiss()
            is ActionNavigate -> navController.navigate(action.route)
            ActionSubmit -> dataService.submit(sessionId)
            is ActionSubmitPrefixed -> dataService.submit("$eventPrefix${action.value}")
        }
    }
}
