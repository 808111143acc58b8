/** Compose UI's Constraints: the smallest and largest width and height a layout may take. */
package androidx.compose.ui.unit

class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Infinity,
    val minHeight: Int = 0,
    val maxHeight: Int = Infinity,
) {
    /** Both largest sizes are 0. */
    val isZero: Boolean get() = maxWidth == 0 || maxHeight == 0

    override fun equals(other: Any?): Boolean = other is Constraints && other.minWidth == minWidth &&
        other.maxWidth == maxWidth && other.minHeight == minHeight && other.maxHeight == maxHeight

    override fun hashCode(): Int = ((minWidth * 31 + maxWidth) * 31 + minHeight) * 31 + maxHeight

    companion object {
        const val Infinity: Int = Int.MAX_VALUE
    }
}
