/*
 * Writes into the shared LongRef the range that host's computer derives from the captured scroll
 * values, the delta option and host's layout info.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ComputeRangeLambda(
    @JvmField val alignment: Ref.LongRef,
    @JvmField val host: RangeHost,
    @JvmField val ignoreScrollDelta: ScrollDelta,
    @JvmField val horizontalScroll: Long,
    @JvmField val verticalScroll: Long
) : () -> Unit {
    override operator fun invoke() {
        alignment.element = host.rangeComputer.compute(horizontalScroll, verticalScroll, ignoreScrollDelta, host.layoutInfo)
    }
}
