/*
 * Draws the settings page as one scrolling column. The page reads the view model's settings and
 * update flows and keeps each dialog's open flag in a remembered cell, so a tap only changes a
 * cell and the next recomposition shows or hides the dialog. From top to bottom the column holds
 * the recording rows, the summary-language choice, the account and sync block, the processing
 * block, the storage section and the update rows, with dividers between them. Choices are written
 * through the view models, and the page then redraws from the new stored state rather than from
 * what it wrote.
 */
package unnamed

import android.text.format.DateUtils
import com.jalteno.app.R

/**
 * The settings screen (SettingsRoute) for the navigation host: recording (audio source,
 * auto-process, Wi-Fi only), the summary language, the account on the app's server with the
 * interview sync, the processing (provider, key, server, models), the storage section
 * (StorageSection), and the developer, version and update rows. The rows are the compiled
 * fragments of ScreenContentLambda3 (kinds 8, 7 and the default) and BuildersKt's rows; the
 * audio-source and language choices, the sign-in, the key and the model names open as dialogs.
 */
class SettingsScreen(
    private val viewModel: SettingsViewModel,
    private val account: SignInViewModel,
    private val storage: StorageViewModel,
    private val onBack: Function0<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val context = c.context
        // Every row below reads the settings through this state, so it recomposes when a stored
        // preference changes; until the first DataStore read it holds default AppSettings.
        val settings = ComposeRuntime.collectAsState(viewModel.state, c)
        // Each dialog's visibility lives in its own remembered cell so that it survives
        // recomposition; setting a cell to true opens that dialog further down.
        val audioDialog = InterviewUi.remember(c) { StateCell.of(false) }
        val languageDialog = InterviewUi.remember(c) { StateCell.of(false) }
        val signInDialog = InterviewUi.remember(c) { StateCell.of(false) }
        val keyDialog = InterviewUi.remember(c) { StateCell.of(false) }
        // Zero means no model dialog is open; otherwise the cell holds the open dialog's kind, 7
        // to 10, matching the list built in processing.
        val modelDialog = InterviewUi.remember(c) { StateCell.of(0) }
        // One text buffer is shared by the key dialog and the model dialogs; each opener resets
        // it, the key dialog to empty and a model dialog to the current name.
        val draft = InterviewUi.remember(c) { StateCell.of("") }
        val updateState = ComposeRuntime.collectAsState(viewModel.updateState, c)
        val type = InterviewUi.typography(c)
        // The whole page scrolls as one column with no spacing between entries, so only the
        // dividers separate the sections.
        InterviewUi.column(c, Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 0f) {
            InterviewUi.row(c, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 8f), 8f) {
                InterviewUi.textButton(c, context.getString(R.string.action_back)) { onBack.invoke() }
                InterviewUi.text(c, context.getString(R.string.settings_title), type.h)
            }
            // Kind 8 receives the audio-dialog cell together with the settings and the view model.
            ScreenContentLambda3(audioDialog, settings, viewModel, 8.toByte()).invoke(LayoutScope.INSTANCE, c, 0)
            // Lists every AudioSourceType: MIC gets the microphone label and any other source the
            // voice-recognition label. One tap both stores the source and closes the dialog.
            InterviewUi.optional(c, audioDialog.value as Boolean) {
                Dialogs.frame(c, context.getString(R.string.settings_audio_source)) {
                    for (source in AudioSourceType.entries) {
                        val label = if (source == AudioSourceType.MIC) R.string.audio_source_mic else R.string.audio_source_voice_recognition
                        InterviewUi.textButton(c, context.getString(label)) {
                            viewModel.setAudioSource(source)
                            audioDialog.value = false
                        }
                    }
                }
            }
            BuildersKt.d(0, c)
            // Kind 7 receives the context, the language-dialog cell and the settings.
            ScreenContentLambda3(context, languageDialog, settings, 7.toByte()).invoke(LayoutScope.INSTANCE, c, 0)
            InterviewUi.optional(c, languageDialog.value as Boolean) {
                // The current choice is recomputed from the stored settings on each recomposition
                // and handed to every language entry.
                val current = LanguageNames.a((settings.value as SettingsState).a)
                Dialogs.frame(c, context.getString(R.string.settings_summary_language)) {
                    for (code in Languages.known) {
                        // A movable group keyed by the language code ties each entry's composition
                        // state to its code rather than to its position in Languages.known.
                        c.startMovableGroup(0x536c61, code)
                        val onPick = {
                            viewModel.setSummaryLanguage(code)
                            languageDialog.value = false
                        }
                        // Each entry is a full-width clickable box padded by 12; a click stores
                        // the code and closes the dialog. The node stays open until endNode, so
                        // the label drawn next becomes its child.
                        Nodes.layout(c, MeasurePolicy.box(null), Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, onPick), 12f))
                        // Kind 1 draws the entry from its code and the current choice.
                        ScreenContentLambda3(context, code, current, 1.toByte()).invoke(LayoutScope.INSTANCE, c, 0)
                        c.endNode()
                        c.endGroup()
                    }
                }
            }
            BuildersKt.d(0, c)
            account(c, signInDialog, (settings.value as SettingsState).a)
            BuildersKt.d(0, c)
            processing(c, keyDialog, modelDialog, draft, (settings.value as SettingsState).a)
            BuildersKt.d(0, c)
            StorageSection(storage).invoke(c, 0)
            BuildersKt.d(0, c)
            // Kind 9 receives the view model and the update state, and draws the last rows of the
            // page.
            ScreenContentLambda3(context, viewModel, updateState, 9.toByte()).invoke(LayoutScope.INSTANCE, c, 0)
        }
        return kotlin.Unit
    }

    /** The account on the app's server and the interview sync. */
    private fun account(c: Composer, signInDialog: StateCell, settings: AppSettings) {
        val context = c.context
        // Session, sync state and pending count are collected here, so this block redraws whenever
        // the account view model changes any of them.
        val session = InterviewUi.collect(c, account.session)
        val sync = InterviewUi.collect(c, account.syncState)
        val pending = InterviewUi.collect(c, account.pending)
        // The two optional rows test opposite conditions, so exactly one account row shows: signed
        // in offers sign-out, signed out offers a tap that opens the sign-in dialog.
        InterviewUi.optional(c, session.isSignedIn()) {
            SettingsRows.row(c, context.getString(R.string.account_title), context.getString(R.string.account_signed_in, session.email), null, null, true) { _, inner, _ ->
                InterviewUi.textButton(inner as Composer, context.getString(R.string.sign_out)) { account.signOut() }
                kotlin.Unit
            }
        }
        InterviewUi.optional(c, !session.isSignedIn()) {
            SettingsRows.row(c, context.getString(R.string.account_title), context.getString(R.string.account_signed_out), context.getString(R.string.sign_in), { signInDialog.value = true }, true, null)
        }
        // The dialog needs both its cell and a signed-out session, so it disappears as soon as a
        // sign-in succeeds, even before onDone resets the cell.
        InterviewUi.optional(c, signInDialog.value as Boolean && !session.isSignedIn()) { SignInDialog.show(c, account) { signInDialog.value = false } }
        BuildersKt.d(0, c)
        // The sync row is enabled only while signed in; its switch hands the new value to
        // setSyncEnabled.
        SettingsRows.row(c, context.getString(R.string.sync_title), context.getString(R.string.sync_hint), null, null, session.isSignedIn()) { _, inner, _ ->
            SettingsRows.switch(inner as Composer, settings.syncEnabled) { viewModel.setSyncEnabled(it) }
            kotlin.Unit
        }
        // Takes the first case that matches: a running sync, then the sync's own message, then the
        // last sync time if positive, else the never-synced text. A pending count above zero is
        // then appended after a separator, for example the time text followed by the pending text
        // for 3.
        val status = when {
            sync.frontendSyncing -> context.getString(R.string.sync_running)
            sync.message != null -> sync.message
            // lastSyncAt is formatted as epoch milliseconds with both date and time in the
            // device's locale; zero or below counts as never synced.
            sync.lastSyncAt > 0 -> context.getString(
                R.string.sync_last,
                DateUtils.formatDateTime(context, sync.lastSyncAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
            )
            else -> context.getString(R.string.sync_never)
        } + if (pending > 0) " · " + context.getString(R.string.sync_pending, pending) else ""
        // Sync now is enabled only when the user is signed in and the sync is switched on.
        SettingsRows.row(c, context.getString(R.string.sync_status), status, null, null, true) { _, inner, _ ->
            InterviewUi.button(inner as Composer, context.getString(R.string.sync_now), false, session.isSignedIn() && settings.syncEnabled) { account.syncNow() }
            kotlin.Unit
        }
    }

    /**
     * The processing: the provider recordings are transcribed with and its key, checked as at the
     * onboarding (SettingsViewModel.checkKey); processing on the app's server; the model names
     * (DatabaseQueryTask kinds 7 to 10). The key and a model name are typed into [draft] in a dialog.
     */
    private fun processing(c: Composer, keyDialog: StateCell, modelDialog: StateCell, draft: StateCell, settings: AppSettings) {
        val context = c.context
        // The provider is read once per composition; the key label, the key dialog and the check
        // all use this value.
        val provider = settings.providerMode
        // One button for each AiProvider; the stored provider shows as selected, and a tap stores
        // the one tapped.
        SettingsRows.row(c, context.getString(R.string.onboarding_provider), context.getString(R.string.settings_provider_hint), null, null, true) { _, inner, _ ->
            for (option in AiProvider.entries) {
                InterviewUi.button(inner as Composer, context.getString(OnboardingScreen.providerName(option)), option == provider, true) { viewModel.setProvider(option) }
            }
            kotlin.Unit
        }
        val keyLabel = context.getString(OnboardingScreen.keyLabel(provider))
        // Opening the key dialog clears the previous check result and the draft, so an old error
        // or an earlier typed key does not reappear.
        SettingsRows.row(c, keyLabel, context.getString(R.string.settings_key_hint), null, {
            viewModel.keyCheckState.value = null
            draft.value = ""
            keyDialog.value = true
        }, true, null)
        InterviewUi.optional(c, keyDialog.value as Boolean) {
            val check = InterviewUi.collect(c, viewModel.keyCheckState)
            Dialogs.frame(c, keyLabel) {
                InterviewUi.textField(c, draft.value as String, keyLabel) { draft.value = it }
                // Only a failed check shows its message; a valid or null result shows nothing.
                InterviewUi.optional(c, check is KeyCheckFailed) { InterviewUi.text(c, (check as KeyCheckFailed).message, InterviewUi.typography(c).k, InterviewUi.colors(c).error) }
                InterviewUi.row(c, null, 8f) {
                    InterviewUi.textButton(c, context.getString(R.string.dialog_cancel)) { keyDialog.value = false }
                    InterviewUi.button(c, context.getString(R.string.onboarding_check), true, true) {
                        // The dialog closes only after the check's job has completed with
                        // KeyCheckValid; on a failure it stays open with the error. Storing the
                        // key is left to checkKey.
                        viewModel.checkKey(provider, draft.value as String).invokeOnCompletion {
                            if (viewModel.keyCheckState.value == KeyCheckValid) keyDialog.value = false
                        }
                    }
                }
            }
        }
        BuildersKt.d(0, c)
        // A tap on the row negates the value read at composition, and a tap on the switch passes
        // the switch's own new value; both write the same stored flag.
        SettingsRows.row(c, context.getString(R.string.settings_use_server), context.getString(R.string.settings_use_server_hint), null, { viewModel.setUseServer(!settings.useServer) }, true) { _, inner, _ ->
            SettingsRows.switch(inner as Composer, settings.useServer) { viewModel.setUseServer(it) }
            kotlin.Unit
        }
        // Each entry pairs the DatabaseQueryTask kind that setModel expects with its label and the
        // current name; the kind also identifies the open dialog through modelDialog.
        val models = listOf(
            Triple(7, R.string.settings_model_summary, settings.modelName),
            Triple(8, R.string.settings_model_transcription, settings.note),
            Triple(9, R.string.settings_model_secondary, settings.title),
            Triple(10, R.string.settings_model_whisper, settings.tag),
        )
        for ((kind, label, name) in models) {
            BuildersKt.d(0, c)
            // A tap copies the current name into the draft, so the dialog opens with that name
            // ready to edit.
            SettingsRows.row(c, context.getString(label), name, null, {
                draft.value = name
                modelDialog.value = kind
            }, true, null)
        }
        InterviewUi.optional(c, modelDialog.value != 0) {
            // The cell only ever holds 0 or a kind from this list, and the condition above
            // excludes 0, so first always finds an entry.
            val (kind, label) = models.first { it.first == modelDialog.value }
            Dialogs.frame(c, context.getString(label)) {
                InterviewUi.textField(c, draft.value as String, context.getString(label)) { draft.value = it }
                InterviewUi.row(c, null, 8f) {
                    InterviewUi.textButton(c, context.getString(R.string.dialog_cancel)) { modelDialog.value = 0 }
                    InterviewUi.button(c, context.getString(R.string.dialog_ok), true, true) {
                        // OK stores the draft exactly as typed for this kind, then closes the
                        // dialog.
                        viewModel.setModel(kind, draft.value as String)
                        modelDialog.value = 0
                    }
                }
            }
        }
    }
}

/** The sign-in to the app's server: e-mail and password; the server's refusal shows below them. */
object SignInDialog {
    fun show(c: Composer, account: SignInViewModel, onDone: () -> Unit) {
        val context = c.context
        // The typed e-mail and password live in cells remembered inside the dialog, so they start
        // empty each time the dialog enters the composition again.
        val identity = InterviewUi.remember(c) { StateCell.of("") }
        val password = InterviewUi.remember(c) { StateCell.of("") }
        val error = InterviewUi.collect(c, account.error)
        val busy = InterviewUi.collect(c, account.busy)
        Dialogs.frame(c, context.getString(R.string.sign_in)) {
            InterviewUi.textField(c, identity.value as String, context.getString(R.string.sign_in_email)) { identity.value = it }
            InterviewUi.textField(c, password.value as String, context.getString(R.string.sign_in_password)) { password.value = it }
            InterviewUi.optional(c, error != null) { InterviewUi.text(c, error!!, InterviewUi.typography(c).k, InterviewUi.colors(c).error) }
            InterviewUi.row(c, null, 8f) {
                InterviewUi.textButton(c, context.getString(R.string.dialog_cancel)) { onDone() }
                // Sign-in is enabled only when no request is running, the e-mail is not blank and
                // the password is not empty; a password made only of spaces still counts.
                val ready = !busy && (identity.value as String).isNotBlank() && (password.value as String).isNotEmpty()
                InterviewUi.button(c, context.getString(R.string.sign_in), true, ready) {
                    // onDone runs only if the sign-in job ends with a signed-in session; after a
                    // refusal the dialog stays open and shows account.error.
                    account.signIn(identity.value as String, password.value as String).invokeOnCompletion {
                        if (account.session.value.isSignedIn()) onDone()
                    }
                }
            }
        }
    }
}
