package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry policy for the unfinished-work check: logs the failure, waits with a delay that grows
 * with the attempt number up to [UnfinishedWorkConfig.MAX_DELAY], then always retries.
 */
internal val unfinishedWorkRetry: suspend FlowCollector<Boolean>.(Throwable, Long) -> Boolean =
    { cause, attempts ->
        Log.get().e(UnfinishedWorkConfig.TAG, "Cannot check for unfinished work", cause)
        val errorBasedDelay = min(
            attempts * 30000L,
            UnfinishedWorkConfig.MAX_DELAY
        )
        delay(errorBasedDelay)
        true
    }
