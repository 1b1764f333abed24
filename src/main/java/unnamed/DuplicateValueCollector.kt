/*
 * Calls onChanged whenever an emitted pair with a non-null first value repeats the previous second
 * value, kept in countRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DuplicateValueCollector(
    private val countRef: Ref.IntRef,
    private val onChanged: () -> Unit
) : FlowCollector<Pair<Int?, Int>> {
    override suspend fun emit(value: Pair<Int?, Int>) {
        val count = value.first
        val state = value.second

        if (count != null && state == countRef.element) {
            onChanged()
        }

        // Always stored, even when first is null, so (null,5) then (1,5) still fires.
        countRef.element = state
    }
}
