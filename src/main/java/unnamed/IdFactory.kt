package unnamed

import java.security.SecureRandom

/**
 * Ids for interviews, which are synced to the app's server under their own id: 15 random
 * lower-case letters and digits, the server's record-id form.
 */
object IdFactory {
    private const val ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun newLectureId(): String = buildString(15) {
        repeat(15) { append(ALPHABET[random.nextInt(ALPHABET.length)]) }
    }
}
