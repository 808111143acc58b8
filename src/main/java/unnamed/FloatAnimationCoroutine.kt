/*
 * Two suspendable callables: the first picks the recorder or player of its GroupSpec and runs it
 * with a scale and a spec. The second sends a float delta as the y part of a packed offset to a
 * node's scroll action and returns the y amount that action reports as consumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAnimationCoroutine(
    val owner: GroupSpec,
    var scale: Float,
    val mode: Byte,
) {

    // mode 0 animates the recorder, any other mode the player
    suspend operator fun invoke(scope: CoroutineScope) {
        // The call returns without animating when the chosen animator is null.
        val animator = (if (mode.toInt() == 0) owner.recorder else owner.player) ?: return
        animator.invoke(
            scale,
            if (owner.flag) DefaultSpecs.standard else owner.spec
        )
    }
}

class ScrollOffsetCoroutine(
    val target: ScrollTarget,
) {

    suspend operator fun invoke(delta: Float): Float {
        val scrollBy = target.node.config.props.find(ActionKeys.scroll) as (suspend (PackedOffset) -> PackedOffset)?
        if (scrollBy == null) {
            // A node with no scroll action fails here instead of scrolling.
            throw ErrorFactory.create("Required value was null.")
        }
        target.node.config.getRequired(PropertyKeys.range)
        // x is kept in the high 32 bits, y in the low 32 bits
        val offset = PackedOffset((0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL))
        val consumed = scrollBy(offset)
        // Only the low 32 bits, the y part, are read back, so any consumed x amount is ignored.
        return Float.fromBits((consumed.packed and 0xffffffffL).toInt())
    }
}
