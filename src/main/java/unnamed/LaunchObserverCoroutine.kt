package unnamed

import com.jalteno.app.MainActivity
import com.jalteno.app.ui.navigation.LecturesRoute
import com.jalteno.app.ui.navigation.OnboardingRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MainActivity's suspend blocks, by [kind]: kind 24 (launched in the activity's lifecycle scope in
 * onCreate) decides the start destination and puts it in the activity's intentState: the
 * onboarding while no AI key (KeyConfigStore "GEMINI", "GROQ") is stored, else the lectures list.
 * The splash stays until it is decided.
 */
class LaunchObserverCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        decideStart(target as MainActivity)
    }

    private suspend fun decideStart(activity: MainActivity) {
        val component = activity.generatedComponent() as ActivityComponentImpl
        val keys = component.appComponent.keyStore.get() as KeyConfigStore
        val hasKey = withContext(Dispatchers.IO) {
            AiProvider.entries.any { !keys.read(it.name).isNullOrBlank() }
        }
        activity.intentState.value = if (hasKey) LecturesRoute.INSTANCE else OnboardingRoute.INSTANCE
    }
}
