package unnamed

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [upstream], mapped as [kind] says. 0: a window layout to its fold features. */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    0 -> (value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>()
                    else -> throw IllegalStateException("No mapping of kind $kind")
                },
            )
        }
    }
}
