/**
 * Compose UI's layout contracts (Measurable, Placeable, MeasureScope, MeasureResult,
 * LayoutModifier) as the recovered Kotlin code uses them. The stand-in lays out Android views, so
 * nothing of its own measures through these; code that does gets them from its caller.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

abstract class Placeable {
    abstract val width: Int
    abstract val height: Int

    /** Puts the placeable at x, y of its parent. */
    abstract fun place(x: Int, y: Int)
}

interface MeasureResult {
    val width: Int
    val height: Int

    fun placeChildren()
}

interface MeasureScope {
    /** A result of the given size that places the children with placementBlock. */
    fun layout(width: Int, height: Int, placementBlock: () -> Unit): MeasureResult =
        object : MeasureResult {
            override val width: Int = width
            override val height: Int = height

            override fun placeChildren() = placementBlock()
        }
}

interface LayoutModifier {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult
}
