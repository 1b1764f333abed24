package unnamed

import kotlin.coroutines.Continuation

/** A lowered suspend lambda under its short library name: the same machinery as [SuspendLambda2]. */
abstract class z49(arity: Int, completion: Continuation<Any?>?) : SuspendLambda2(arity, completion)
