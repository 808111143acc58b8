package unnamed

/** The app update as the settings show it: [message] tells where it stands (null before a check). */
open class UpdateState(@JvmField val message: String? = null)
