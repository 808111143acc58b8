/*
 * Applies a transform to a shared value under a mutex and commits the result to the DataWriter
 * only when the value changes.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreUpdater<T>(
    val mutex: Mutex,
    val initialized: Ref.BooleanRef,
    val rawData: Ref.ObjectRef<T>,
    val getHandler: DataWriter<T>,
) {
    suspend fun updateData(transform: suspend (T) -> T): T =
        mutex.withLock {
            // Once initialized is true, every call throws IllegalStateException.
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val before = rawData.element
            val after = transform(before)

            // The comparison uses equals. The value is assigned only after commit returns.
            if (after != rawData.element) {
                getHandler.commit(after, false)
                rawData.element = after
            }
            rawData.element
        }
}
