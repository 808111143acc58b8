/*
 * Runs observeLectureInfo with the account, both options and action inside the supplied coroutine
 * context, returning its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

private suspend fun observeLecture(
        context: CoroutineContext,
        account: AccountLookup?,
        firstOption: Boolean,
        secondOption: Boolean,
        action: (Any?) -> Unit,
) = withContext(context) { observeLectureInfo(account, firstOption, secondOption, action) }
