/*
 * Watches pairs of flags and fires a callback once each time the first flag is false after the
 * second has been true; the shared BooleanRef keeps that memory between emissions.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Calls onInactive when the first flag turns false after the second flag was seen true.
class ChangeCollector(
    private val wasActive: Ref.BooleanRef,
    private val onInactive: () -> Unit
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val isActive: Boolean = value.component1()
        val isAboveBase: Boolean = value.component2()
        if (isAboveBase) {
            wasActive.element = true
        }
        // Clearing before the call means (true,true) then (false,false) fires once, and a later
        // (false,false) does not.
        if (!isActive && wasActive.element) {
            wasActive.element = false
            onInactive()
        }
    }
}
