package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** A holder whose values arrive on [updates]; StateCollectLambda receives them one by one. */
interface StateHolder2 {
    val updates: ReceiveChannel<Any?>?
}

/** The value that ends a collection in failure, as NoValue ends it with nothing. */
object ErrorValue
