package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The session on the app's server, kept in the app's preferences (file "session": token, user_id,
 * email) so that it outlives the process. save stores a sign-in or a refresh, clear signs out.
 */
class SessionStore(context: Context) {
    @JvmField
    val prefs = SessionPrefs(context.getSharedPreferences("session", Context.MODE_PRIVATE))

    fun save(session: AuthSession) {
        prefs.shared.edit()
            .putString(TOKEN, session.token)
            .putString(USER_ID, session.userId)
            .putString(EMAIL, session.email)
            .apply()
    }

    /** A request to the app's server for [url], carrying the stored session's token. */
    fun newRequest(url: String): RequestBuilder {
        val builder = RequestBuilder()
        builder.url(url)
        val token = current().token
        if (token.isNotBlank()) builder.header("Authorization", token)
        return builder
    }

    /** The stored session; signed out, its fields are blank (as [AuthSession.NONE]'s are). */
    fun current(): AuthSession = AuthSession(
        prefs.getString(TOKEN).orEmpty(),
        prefs.getString(EMAIL).orEmpty(),
        prefs.getString(USER_ID).orEmpty(),
    )

    fun isSignedIn(): Boolean = current().isSignedIn()

    /** The settings' name for [isSignedIn]: the interview sync is available only while signed in. */
    fun isAvailable(): Boolean = isSignedIn()

    fun clear() {
        prefs.shared.edit().clear().apply()
    }

    companion object {
        const val TOKEN = "token"
        const val USER_ID = "user_id"
        const val EMAIL = "email"
    }
}

/** The session's preferences, read one key at a time (null when absent). */
class SessionPrefs(@JvmField val shared: SharedPreferences) {
    fun getString(key: String): String? = shared.getString(key, null)
}

/** The processing side's name for the account: signed in or not. */
typealias ServerAccount = SessionStore
