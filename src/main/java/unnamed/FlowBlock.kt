package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A cold flow built on a [FlowBlock] (see MultiCaseFunction.create): each collection runs the block anew. */
typealias FlowHandle = Flow<Any?>

/**
 * The producer of a channel flow (MultiCaseFunction.create), a lowered suspend lambda of the
 * flow's producer scope, chosen by [kind]:
 * - 5 (createStateFlow): calls [onStart] as the collection starts, then sends on each value of
 *   [source], in a coroutine named [name];
 * - 6 (runOnDefault): runs [function], a suspend function of the producer scope, in a coroutine
 *   launched on [context] with [start], so that it sends its values from there.
 */
class FlowBlock private constructor(
    @JvmField val source: Flow<Any?>?,
    @JvmField val name: String?,
    @JvmField val onStart: Function0<*>?,
    @JvmField val context: CoroutineContext?,
    @JvmField val start: CoroutineStart?,
    @JvmField val function: Function2<*, *, *>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(source: Flow<Any?>, name: String, onStart: Function0<*>, kind: Int) :
        this(source, name, onStart, null, null, null, kind)

    constructor(context: CoroutineContext, start: CoroutineStart, function: Function2<*, *, *>, kind: Int) :
        this(null, null, null, context, start, function, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as ProducerScope<Any?>
        val block: suspend () -> Unit = {
            when (kind) {
                5 -> scope.launch(CoroutineName(name!!)) {
                    onStart!!.invoke()
                    source!!.collect { scope.send(it) }
                }
                6 -> scope.launch(context!!, start!!) {
                    (function as suspend ProducerScope<Any?>.() -> Unit).invoke(scope)
                }
                else -> throw IllegalArgumentException("No flow block of kind $kind")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
