package unnamed

import com.jalteno.app.R
import com.jalteno.app.ui.navigation.LecturesRoute

/**
 * The onboarding (OnboardingRoute), shown while no AI key is stored: the provider to use (Gemini
 * or Groq), its API key, a link to the provider's key page and the check. The key is checked with
 * the provider (SettingsViewModel.checkKey), which stores it when accepted; a refused key shows
 * why, and an accepted one leads on to the lectures list, the onboarding left behind.
 */
internal object OnboardingScreen {
    fun show(host: EventHost, c: Composer) {
        val viewModel = InterviewUi.viewModel(c, SettingsViewModel::class.java)
        val provider = InterviewUi.remember(c) { StateCell.of(AiProvider.GEMINI) }
        val key = InterviewUi.remember(c) { StateCell.of("") }
        val checking = InterviewUi.remember(c) { StateCell.of(false) }
        val check = ComposeRuntime.collectAsState(viewModel.keyCheckState, c).value
        val context = c.context
        val chosen = provider.value as AiProvider
        val type = InterviewUi.typography(c)

        InterviewUi.column(c, Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 24f), 16f) {
            InterviewUi.text(c, context.getString(R.string.onboarding_title), type.e)
            InterviewUi.text(c, context.getString(R.string.onboarding_text), type.j)
            InterviewUi.text(c, context.getString(R.string.onboarding_provider), type.h)
            Nodes.layout(c, MeasurePolicy.row(Arrangement(Arrangement.START, 8f), Alignment.CENTER_VERTICALLY), null)
            for (option in AiProvider.entries) {
                InterviewUi.button(c, context.getString(providerName(option)), option == chosen, true) {
                    provider.value = option
                    key.value = ""
                }
            }
            c.endNode()
            InterviewUi.textField(c, key.value as String, context.getString(keyLabel(chosen))) { key.value = it }
            InterviewUi.textButton(c, context.getString(keyPage(chosen))) {
                ContextSupplier(context, (if (chosen == AiProvider.GEMINI) 2 else 3).toByte()).get()
            }
            if (check is KeyCheckFailed) {
                InterviewUi.text(c, check.message, type.k, InterviewUi.colors(c).error)
            }
            InterviewUi.button(c, context.getString(R.string.onboarding_check), true, !(checking.value as Boolean)) {
                checking.value = true
                viewModel.checkKey(chosen, key.value as String).invokeOnCompletion { checking.value = false }
            }
        }
        InterviewUi.launchedEffect(c, check) {
            if (check == KeyCheckValid) {
                host.navigate(LecturesRoute.INSTANCE, NavigationOptions(11))
            }
        }
    }

    fun providerName(provider: AiProvider): Int =
        if (provider == AiProvider.GEMINI) R.string.onboarding_gemini else R.string.onboarding_groq

    fun keyLabel(provider: AiProvider): Int =
        if (provider == AiProvider.GEMINI) R.string.onboarding_gemini_key else R.string.onboarding_groq_key

    private fun keyPage(provider: AiProvider): Int =
        if (provider == AiProvider.GEMINI) R.string.onboarding_gemini_page else R.string.onboarding_groq_page
}
