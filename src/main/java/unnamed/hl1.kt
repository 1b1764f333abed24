package unnamed

import kotlin.coroutines.Continuation

/** A continuation frame of a lowered suspend function under its short library name: the same machinery as [ContinuationBase]. */
abstract class hl1(completion: Continuation<Any?>?) : ContinuationBase(completion)
