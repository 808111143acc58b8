package unnamed

/** The result of checking an API key with its provider, as the settings and onboarding screens show it. */
sealed interface KeyCheckState

/** The provider accepted the key. */
object KeyCheckValid : KeyCheckState

/** The provider refused the key or could not be asked; [message] says why. */
data class KeyCheckFailed(val message: String) : KeyCheckState
