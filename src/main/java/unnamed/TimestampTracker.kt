/*
 * Records the latest layout constraints during measurement and reports them as a Coil image size.
 * Size requests suspend until a non-zero constraint arrives. measure stores the incoming
 * constraints before measuring the child, and updateTimestamp resumes every waiting caller once a
 * non-zero value is stored.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class TimestampTracker : SizeResolver, LayoutModifier {
    /**
     * Starts with both maxima 0, so isZero is true and size() waits for the first real measure.
     */
    var timestamp: Constraints = Constraints(maxWidth = 0, maxHeight = 0)
        private set

    var pending: ArrayList<Continuation<Unit>> = ArrayList()
        private set

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        updateTimestamp(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override suspend fun size(): Size {
        // Wait until a non-zero constraint has been measured.
        if (timestamp.isZero) {
            var waiting: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiting = continuation
                    pending.add(continuation)
                }
            } finally {
                // Removes the continuation if the wait is cancelled. After a normal resume the
                // list has already been replaced, so nothing is removed.
                pending.remove(waiting)
            }
        }
        val constraints = timestamp
        // An unbounded side becomes Undefined. For example, maxWidth 1080 and infinite maxHeight
        // give Size(Pixels(1080), Undefined).
        val width = if (constraints.maxWidth != Constraints.Infinity) {
            Dimension.Pixels(constraints.maxWidth)
        } else {
            Dimension.Undefined
        }
        val height = if (constraints.maxHeight != Constraints.Infinity) {
            Dimension.Pixels(constraints.maxHeight)
        } else {
            Dimension.Undefined
        }
        return Size(width, height)
    }

    fun updateTimestamp(value: Constraints) {
        this.timestamp = value
        // Zero constraints are still stored but wake no waiters.
        if (value.isZero) {
            return
        }
        val canCache = pending
        if (canCache.isEmpty().not()) {
            // The list is swapped out before resuming, so the loop iterates a list no longer
            // shared with new waiters or their removals.
            pending = ArrayList()
            canCache.forEach { pri: Continuation<Unit> ->
                pri.resume(Unit)
            }
        }
    }
}
