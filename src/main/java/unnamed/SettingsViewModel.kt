package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalteno.app.R
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.groq.GroqClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings and onboarding screens' view model: the settings to show, their toggles and
 * choices (written to the DataStore through [settings]) and the AI keys, which are checked with
 * their provider and stored in [keyStore] only when the provider accepts them. As ModeOwner it
 * turns the interview sync on and off ([syncScheduler], [availability]: the account on the app's
 * server).
 */
class SettingsViewModel internal constructor(
    val context: Context,
    val settings: SettingsRepository,
    internal val geminiClient: GeminiClient,
    val groqClient: GroqClient,
    private val keyStore: KeyConfigStore,
    val syncScheduler: InterviewSyncScheduler,
    val availability: SessionStore,
    private val http: HttpClient,
) : ViewModel() {

    /** The settings as the screen shows them. */
    val state: StateFlow<SettingsState> = settings.settings
        .map { SettingsState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState(AppSettings()))

    /** The update section's state. */
    val updateState = MutableStateFlow<UpdateState>(UpdateState.Idle)

    /**
     * Where an update's information comes from. The app's code names no source for it, so none is
     * set and a check finds nothing to offer.
     */
    var updateSource: UpdateSource? = null

    /** The download's context (the app's HTTP client, the progress, the signature check). */
    val updates: UpdateContext by lazy { UpdateContext(context, nn2(http.okHttp)) }

    /** Asks the update source for an update to offer. */
    fun checkUpdates() {
        viewModelScope.launch {
            val info = runCatching { updateSource?.latest() }.getOrNull()
            updateState.value = if (info == null) UpdateState.UpToDate else UpdateState.Available(info)
        }
    }

    /** Downloads the offered update (ResumableTask's download: checksum and signature checked). */
    fun downloadUpdate() {
        val info = (updateState.value as? UpdateState.Available)?.info ?: return
        viewModelScope.launch {
            updateState.value = UpdateState.Downloading(DownloadProgress(info, 0))
            val progress = launch { updates.progressState.flow.collect { p -> if (p != null) updateState.value = UpdateState.Downloading(p) } }
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    (ResumableTask(updates, info, null, 15.toByte()) as suspend (CoroutineScope) -> Any?).invoke(this)
                }
            }
            progress.cancel()
            val file = result.getOrNull() as java.io.File?
            updateState.value = when {
                file != null -> UpdateState.Ready(info, file)
                result.isFailure -> UpdateState.Failed(result.exceptionOrNull()?.message ?: "")
                else -> UpdateState.Failed(context.getString(R.string.update_error_signature))
            }
        }
    }

    /** Opens the package installer on the downloaded update. */
    fun installUpdate() {
        val ready = updateState.value as? UpdateState.Ready ?: return
        val uri = androidx.core.content.FileProvider.getUriForFile(context, LectureSharer.AUTHORITY, ready.file)
        context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** The result of the latest key check; null before the first. */
    val keyCheckState = MutableStateFlow<KeyCheckState?>(null)

    fun setAutoProcess(enabled: Boolean): Job = viewModelScope.launch {
        settings.updateSettings(ModeUpdate(1, enabled))
    }

    fun setWifiOnly(enabled: Boolean): Job = viewModelScope.launch {
        settings.updateSettings(ModeUpdate(2, enabled))
    }

    /**
     * Turns the interview sync on or off (ModeUpdateLambda): it is turned on only while signed in
     * to the app's server; the periodic sync is scheduled or cancelled after.
     */
    fun setSyncEnabled(enabled: Boolean): Job = viewModelScope.launch(block = ModeUpdateLambda(enabled, this))

    fun setAudioSource(source: AudioSourceType): Job = viewModelScope.launch {
        settings.updateSettings { it[SettingsKeys.sourceKey] = source.name }
    }

    /** [code] is a language code such as "en" or "ru", or "auto" for the recording's language. */
    fun setSummaryLanguage(code: String): Job = viewModelScope.launch {
        settings.updateSettings { it[SettingsKeys.folderNameKey] = code }
    }

    /** Makes [provider] the one recordings are processed with (AppSettings.providerMode). */
    fun setProvider(provider: AiProvider): Job = viewModelScope.launch { storeProvider(provider) }

    private suspend fun storeProvider(provider: AiProvider) = settings.updateSettings { it[SettingsKeys.formatKey] = provider.name }

    /** Processes recordings on the app's server instead of with a key (AppSettings.useServer). */
    fun setUseServer(enabled: Boolean): Job = viewModelScope.launch {
        settings.updateSettings { it[SettingsKeys.showMeterKey] = enabled }
    }

    /**
     * Sets a model name through DatabaseQueryTask [kind]: 7 the summary model, 8 the transcription
     * model, 9 the secondary model, 10 the Whisper model; a blank name sets that kind's default.
     */
    fun setModel(kind: Int, name: String): Job = viewModelScope.launch {
        settings.updateSettings { prefs ->
            val next = DatabaseQueryTask(name, kind.toByte()).invoke(AppSettingsRepository.readSettings(prefs)) as AppSettings
            prefs[SettingsKeys.authorKey] = next.author
            prefs[SettingsKeys.noteKey] = next.note
            prefs[SettingsKeys.titleKey] = next.title
            prefs[SettingsKeys.tagKey] = next.tag
        }
    }

    /**
     * Checks [key] with [provider] and publishes the result in [keyCheckState]; an accepted key
     * is stored under the provider's name, and the provider is made the one processing uses. A
     * blank key is not sent and fails as no key.
     */
    fun checkKey(provider: AiProvider, key: String): Job = viewModelScope.launch {
        if (key.isBlank()) {
            keyCheckState.value = KeyCheckFailed(context.getString(R.string.error_no_key))
            return@launch
        }
        runKeyCheck(provider, key)
        if (keyCheckState.value == KeyCheckValid) {
            // The onboarding leaves as soon as the key is valid, which clears this view model:
            // the key and its provider are stored all the same.
            withContext(NonCancellable) {
                keyStore.write(provider.name, key.trim())
                storeProvider(provider)
            }
        }
    }

    /** Checks [key] with [provider] and publishes the result (LectureTaskCoroutine kind 10, og.kt's checkApiKey). */
    private suspend fun runKeyCheck(provider: AiProvider, key: String) {
        LectureTaskCoroutine(provider, this, key, 10).invoke(null)
    }
}

/** ModeUpdateLambda's name for the settings' view model, which owns the sync toggle. */
typealias ModeOwner = SettingsViewModel
