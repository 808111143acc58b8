package unnamed

/**
 * Two float animations (the recovered code calls them recorder and player; either may be absent),
 * the spec they run with, and flag, which makes them run with the standard spec instead.
 */
class GroupSpec(
    @JvmField val recorder: (suspend (Float, Any?) -> Unit)?,
    @JvmField val player: (suspend (Float, Any?) -> Unit)?,
    @JvmField val flag: Boolean,
    @JvmField val spec: Any?,
)

/** The standard animation spec: Compose's default spring (TransitionDefaults.SPRING). */
object DefaultSpecs {
    @JvmField
    val standard: Any = TransitionDefaults.SPRING
}
