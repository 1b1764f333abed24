package unnamed

import com.galrotra.luminar.mipl.NativeLibContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [upstream], mapped as [kind] says, most through the app's MappingCollector: 0 a
 * window layout to its fold features (its kind 0); 14 the engine events that tell that the photo's
 * edit parameters changed, others dropped (its kind 14); 16 an engine event to the viewer's
 * NativeLibraryListener event, others dropped (its kind 7); 18 the non-null values (its kind 18);
 * 28 a detection to its [DetectionState] (its kind 2). 26: an engine event to whether the edit
 * parameters changed.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val collectorKind = when (kind) { 0 -> 0; 14 -> 14; 16 -> 7; 18 -> 18; 28 -> 2; else -> -1 }
        @Suppress("UNCHECKED_CAST")
        if (collectorKind >= 0) return (upstream as Flow<Any?>).collect(MappingCollector(collector, collectorKind))
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    // An engine event: whether it tells that the photo's edit parameters changed.
                    26 -> value is NativeLibContract.Event.UpdateAllEditedParameters ||
                        value is NativeLibContract.Event.UpdateEffectParameters
                    else -> throw IllegalStateException("No mapping of kind $kind")
                },
            )
        }
    }
}
