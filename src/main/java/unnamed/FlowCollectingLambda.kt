/*
 * Turns the producer function into a flow and collects it with a FlowCollectorLambda. That
 * collector gets a fresh object holder on each run, along with the scope and the action.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowCollectingLambda(
    private val source: () -> Any?,
    private val action: (Any?, Any?) -> Any?,
) {
    suspend fun run(scope: CoroutineScope2) {
        val copy = Ref.ObjectRef<Any?>()
        val flow = FlowUtils.fromProducer(source)
        flow.collect(FlowCollectorLambda(copy, scope, action))
    }
}
