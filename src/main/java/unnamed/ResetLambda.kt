package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What a slider tool's reset launches once the slider is set to [value] (ActionLambda2 kinds 20
 * and 27; [kind] 8 for the structure tool, 1 for a tool whose neutral value is 0): the tool's
 * parameters are saved with the reset value in place, and its changed state is brought up to date.
 */
class ResetLambda(
    @JvmField val value: Float,
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val viewModel: AdjustmentViewModel,
    @JvmField val key: String,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            1, 8 -> {
                viewModel.saveParameters()
                viewModel.refresh()
            }
            else -> throw IllegalArgumentException("No reset follow-up of kind $kind")
        }
    }
}

/**
 * A slider tool whose neutral value is 0 (ActionLambda2 kind 27 resets it): the label its analytics
 * events carry and how a value is applied to its slider.
 */
abstract class ResettableSliderViewModel(services: ProcessingScope) : AdjustmentViewModel(services) {
    /** The label of the tool's analytics events. */
    abstract val eventSource: String

    /** Sets the slider [key] to [value], recording the change when [record], animated when [animate]. */
    abstract fun applyValue(key: String, value: Float, record: Boolean, animate: Boolean)
}
