package unnamed

import kotlin.jvm.internal.Ref

/** Forwards [FlowSignal.START] once, on the first positive value. */
class StartOnceCollector(
    val started: Ref.BooleanRef,
    val downstream: pb3<FlowSignal>,
) : pb3<Int> {
    /**
     * Zero and negative values never count. The flag is set before emitting, so START goes out
     * once.
     */
    override suspend fun emit(value: Int) {
        if (value <= 0) return
        if (started.element) return
        started.element = true
        downstream.emit(FlowSignal.START)
    }
}
