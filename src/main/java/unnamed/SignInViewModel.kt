package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import com.jalteno.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The account on the app's server as the settings show it: who is signed in, the sign-in (the
 * session is stored only when the server accepts the password; a refusal shows why), signing out,
 * and the interview sync's state and messages, what waits to be sent, and a way to sync now.
 */
class SignInViewModel(
    private val context: Context,
    private val client: ParserContext,
    private val sessions: SessionStore,
    private val syncPreferences: SyncPreferences,
    private val syncScheduler: InterviewSyncScheduler,
    private val syncStore: InterviewSyncStore,
) : ViewModel() {
    private val sessionFlow = MutableStateFlow(sessions.current())
    val session: StateFlow<AuthSession> = sessionFlow.asStateFlow()

    private val errorFlow = MutableStateFlow<String?>(null)

    /** Why the last sign-in failed; null after a success or before any. */
    val error: StateFlow<String?> = errorFlow.asStateFlow()

    private val busyFlow = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyFlow.asStateFlow()

    /** The interview sync: running, its last message, when it last went through. */
    val syncState: StateFlow<SyncState> = syncPreferences.state

    private val pendingFlow = MutableStateFlow(0)

    /** How many respondents, interviews, files and deletions wait to be sent, counted again after each sync. */
    val pending: StateFlow<Int> = pendingFlow.asStateFlow()

    init {
        viewModelScope.launch { syncState.collect { pendingFlow.value = syncStore.pendingCount() } }
    }

    fun signIn(identity: String, password: String): Job = viewModelScope.launch {
        busyFlow.value = true
        try {
            sessionFlow.value = client.signIn(identity, password)
            errorFlow.value = null
            syncScheduler.syncIfNeeded()
        } catch (e: AuthException) {
            // The server refuses a wrong e-mail or password with 400 (or 401/403).
            errorFlow.value = when (if (e.httpStatus == 400) ServerErrorKind.UNAUTHORIZED else serverErrorKind(e)) {
                ServerErrorKind.UNAUTHORIZED -> context.getString(R.string.sign_in_error)
                ServerErrorKind.NETWORK -> context.getString(R.string.error_network)
                ServerErrorKind.UNAVAILABLE -> context.getString(R.string.error_server)
                else -> serverErrorDetail(e) ?: context.getString(R.string.sign_in_error)
            }
        } finally {
            busyFlow.value = false
        }
    }

    /** Forgets the session; the sync's state goes with it, so another account gets every row anew. */
    fun signOut(): Job = viewModelScope.launch {
        client.signOut()
        syncPreferences.clear()
        syncStore.forgetSent()
        sessionFlow.value = sessions.current()
        pendingFlow.value = syncStore.pendingCount()
    }

    fun syncNow() = syncScheduler.enqueueSync(ExistingWorkPolicy.REPLACE)
}
