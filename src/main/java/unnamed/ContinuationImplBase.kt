package unnamed

import kotlin.coroutines.Continuation

/** A continuation frame of a lowered suspend function: the same machinery as [ContinuationBase]. */
abstract class ContinuationImplBase(completion: Continuation<Any?>?) : ContinuationBase(completion)
