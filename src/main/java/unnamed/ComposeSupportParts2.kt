@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// ComposeSupport's coroutine start on hi4, kept apart from ComposeSupportParts because hi4 waits
// in a file of its own.

/** The coroutine of [block] with [receiver], not yet started or intercepted. */
fun hi4.a(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Any?> =
    (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
        as Continuation<Any?>
