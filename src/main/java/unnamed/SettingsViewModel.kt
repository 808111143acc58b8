package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalteno.app.R
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.groq.GroqClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings and onboarding screens' view model: the settings to show, their toggles and
 * choices (written to the DataStore through [settings]) and the AI keys, which are checked with
 * their provider and stored in [keyStore] only when the provider accepts them.
 */
class SettingsViewModel internal constructor(
    val context: Context,
    val settings: SettingsRepository,
    internal val geminiClient: GeminiClient,
    val groqClient: GroqClient,
    private val keyStore: KeyConfigStore,
) : ViewModel() {

    /** The settings as the screen shows them. */
    val state: StateFlow<SettingsState> = settings.settings
        .map { SettingsState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState(AppSettings()))

    /** The result of the latest key check; null before the first. */
    val keyCheckState = MutableStateFlow<KeyCheckState?>(null)

    fun setAutoProcess(enabled: Boolean): Job = viewModelScope.launch {
        settings.updateSettings(ModeUpdate(1, enabled))
    }

    fun setWifiOnly(enabled: Boolean): Job = viewModelScope.launch {
        settings.updateSettings(ModeUpdate(2, enabled))
    }

    fun setAudioSource(source: AudioSourceType): Job = viewModelScope.launch {
        settings.updateSettings { it[SettingsKeys.sourceKey] = source.name }
    }

    /** [code] is a language code such as "en" or "ru", or "auto" for the recording's language. */
    fun setSummaryLanguage(code: String): Job = viewModelScope.launch {
        settings.updateSettings { it[SettingsKeys.folderNameKey] = code }
    }

    /**
     * Checks [key] with [provider] and publishes the result in [keyCheckState]; an accepted key
     * is stored under the provider's name. A blank key is not sent and fails as no key.
     */
    fun checkKey(provider: AiProvider, key: String): Job = viewModelScope.launch {
        if (key.isBlank()) {
            keyCheckState.value = KeyCheckFailed(context.getString(R.string.error_no_key))
            return@launch
        }
        runKeyCheck(provider, key)
        if (keyCheckState.value == KeyCheckValid) {
            keyStore.write(provider.name, key.trim())
        }
    }

    /** Checks [key] with [provider] and publishes the result (LectureTaskCoroutine kind 10, og.kt's checkApiKey). */
    private suspend fun runKeyCheck(provider: AiProvider, key: String) {
        LectureTaskCoroutine(provider, this, key, 10).invoke(null)
    }
}
