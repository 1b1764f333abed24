package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * The first value of [source], in the lowered form whose frame is [SuspendRestartState]: a first
 * call starts collecting [source] and keeps the value in the frame's ref; the frame's resume comes
 * back here with the value and returns it.
 */
fun rb6.awaitFirstValue(source: FlowSource?, continuation: Continuation<Any?>): Any? {
    val frame = if (continuation is SuspendRestartState && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        SuspendRestartState(continuation)
    }
    @Suppress("UNCHECKED_CAST")
    when (frame.label) {
        0 -> {
            ResultChecks.throwOnFailure(frame.value)
            val ref = Ref.ObjectRef<Any?>()
            frame.result = ref
            frame.source = source
            frame.label = 1
            val flow = source!!
            val first: suspend () -> Any? = { flow.first() }
            val value = first.startCoroutineUninterceptedOrReturn(frame)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            ref.element = value
            return ref.element
        }
        1 -> {
            ResultChecks.throwOnFailure(frame.value)
            val ref = frame.result as Ref.ObjectRef<Any?>
            ref.element = frame.value
            return ref.element
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
