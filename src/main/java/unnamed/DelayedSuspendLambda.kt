/*
 * Suspend lambda of two arguments whose body is chosen by caseIndex. create makes a fresh copy for
 * each call, and invoke runs that copy straight away with Unit as the result.
 */
package unnamed

class DelayedSuspendLambda(
    arity: Int,
    private val caseIndex: Int,
    completion: gl1?,
) : z49(arity, completion),
    Function2<Any?, Any?, Any?> {

    /** The captured count for the predicate cases, the resume label for case 3. */
    var state: Int = 0

    override fun create(value: Any?, completion: gl1): gl1 {
        val lambda = DelayedSuspendLambda(
            2,
            caseIndex,
            completion,
        )
        // Only the predicate cases read their argument, so case 3 leaves state at 0, which is its
        // first label.
        if (caseIndex != 3) {
            lambda.state =
                (value as Number).toInt()
        }
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? = (create(
        value,
        completion as gl1,
    ) as DelayedSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            3 -> {
                val suspended = vn1.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        co4.E(result)
                        // The label moves to 1 before wga.a0 runs, so a resume after suspension
                        // enters branch 1 and returns Unit.
                        state = 1
                        if (wga.a0(this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        co4.E(result)
                    }
                    else -> {
                        vp0.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val count = state
                co4.E(result)
                // True only for a positive captured count: 3 gives true, while 0 or -2 give false.
                return count > 0
            }
        }
    }
}
