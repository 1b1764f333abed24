package unnamed

import kotlin.coroutines.Continuation

/** A lowered suspend lambda of the given arity: the same machinery as [SuspendLambda2]. */
abstract class ContinuationImpl(arity: Int, completion: Continuation<Any?>?) : SuspendLambda2(arity, completion)
