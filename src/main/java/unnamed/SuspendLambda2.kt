/*
 * Base for suspend lambdas that carry an arity and a completion continuation.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda2(
    override val arity: Int,
    completion: Continuation2?
) : ContinuationBase(completion), FunctionBase<Any?>
{
    /**
     * With no completion, the lambda is rendered via Reflection.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
