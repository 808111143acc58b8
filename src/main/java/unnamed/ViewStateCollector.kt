/*
 * Runs a long-lived collection inside the view's coroutine scope, sharing the pendingJob reference
 * with the collecting block.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewStateCollector(
    val view: View,
    val state: AtomicSlot,
    val scope: CoroutineScope,
) : CoroutineScope by scope {
    val pendingJob = AtomicReference<Any?>(null)

    /**
     * Returns Nothing, so it ends only by throwing, usually through cancellation of the scope.
     */
    suspend fun collect(request: SessionRequest): Nothing {
        val event = SessionFactory(request, this, 1)
        val group = SessionTask(this, null, 2)

        coroutineScope(
            ProductTile(
                event,
                pendingJob,
                group,
                null,
            )
        )
    }
}
