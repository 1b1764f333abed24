/*
 * Holds the locals of PipelineHost.runPipeline while it is suspended, in the spilled, ref, context
 * and item fields, with the resume point in label.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Continuation that keeps the suspended state of [PipelineHost.runPipeline]. */
class PipelineUploadContinuation(
    @JvmField val host: PipelineHost,
    completion: Continuation2?
) : ContinuationBase(completion) {
    @JvmField
    var flag = false

    @JvmField
    var spilled0: Any? = null

    @JvmField
    var spilled1: Any? = null

    @JvmField
    var firstRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var spilledContext: CoroutineContext? = null

    @JvmField
    var secondRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var item: PipelineItem? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // Setting the sign bit of label tells runPipeline it was given this object to resume, not
        // to start a new call.
        label = label or Int.MIN_VALUE
        return host.runPipeline(false, null, this)
    }
}
