package unnamed

/**
 * Reads the server's answer to a sign-in or a refresh, {token, record:{email, id}}, as a session
 * (AppUtils' AuthClient.signIn, under the name ResumableTask calls it by).
 */
object AuthJson {
    @JvmStatic
    fun decode(client: AuthClient, body: String): AuthSession = with(AppUtils) { client.signIn(body) }
}
