package unnamed

/**
 * A session on the app's server: the token sent with each call, the e-mail signed in with (its
 * [identity]) and the user's record id. A blank token is no session.
 */
class AuthSession(
    @JvmField val token: String,
    @JvmField val email: String,
    @JvmField val userId: String,
) {
    /** The sign-in's name for [email]. */
    @JvmField
    val identity: String = email

    fun isSignedIn(): Boolean = token.isNotBlank()

    companion object {
        @JvmField
        val NONE = AuthSession("", "", "")

        @JvmStatic
        fun withIdentity(session: AuthSession, identity: String): AuthSession = AuthSession(session.token, identity, session.userId)

        @JvmStatic
        fun withEmail(session: AuthSession, email: String): AuthSession = withIdentity(session, email)
    }
}

/** AppUtils' name for the answer of a password sign-in. */
typealias SignInResult = AuthSession
