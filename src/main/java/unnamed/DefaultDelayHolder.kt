@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.Delay

/** The coroutines library's shared default delay, which timeouts go to when a dispatcher has none of its own. */
object DefaultDelayHolder {
    @JvmField
    val delay: Delay = kotlinx.coroutines.DefaultDelay
}
