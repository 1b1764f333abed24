package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [CommonUtils2.launchCoroutineWithDefaults] for a block written as a suspend function of its
 * scope: bit 1 of [mask] means the empty context, bit 2 the default start.
 */
fun CommonUtils2.launchCoroutineWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend (CoroutineScope) -> Any?,
    mask: Int,
): Job = scope.launch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
) {
    block(this)
}
