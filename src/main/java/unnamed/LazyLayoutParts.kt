@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:JvmName("LazyLayoutParts")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.rememberDefaultPrefetchScheduler
import androidx.compose.foundation.lazy.layout.traversablePrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/*
 * The lazy layout of ComposeParcelUtils.OverlayContainer (Compose foundation's LazyLayout): its
 * prefetch state and measure policy under their short names, and the content it composes inside
 * the saveable state holder of its items.
 */

/** The prefetch state of a lazy layout. */
typealias k25 = LazyLayoutPrefetchState

/** The measure policy of a lazy layout. */
typealias z15 = LazyLayoutMeasurePolicy

/**
 * The lazy layout's body inside its saveable state holder [holder]: the items' content factory
 * over the provider that [itemProvider] holds, a subcompose layout that reuses the items' slots,
 * prefetching through [prefetchState] (when given) and measuring by [measurePolicy].
 */
@Composable
fun LazyLayoutContent(
    prefetchState: LazyLayoutPrefetchState?,
    modifier: Modifier,
    measurePolicy: LazyLayoutMeasurePolicy,
    itemProvider: State<() -> LazyLayoutItemProvider>,
    holder: SaveableStateHolder,
) {
    val itemContentFactory = remember { LazyLayoutItemContentFactory(holder) { itemProvider.value() } }
    val subcomposeLayoutState = remember { SubcomposeLayoutState(LazyLayoutItemReusePolicy(itemContentFactory)) }
    if (prefetchState != null) {
        val scheduler = prefetchState.prefetchScheduler ?: rememberDefaultPrefetchScheduler()
        DisposableEffect(prefetchState, itemContentFactory, subcomposeLayoutState, scheduler) {
            prefetchState.prefetchHandleProvider = PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, scheduler)
            onDispose {
                prefetchState.prefetchHandleProvider?.onDisposed()
                prefetchState.prefetchHandleProvider = null
            }
        }
    }
    SubcomposeLayout(
        subcomposeLayoutState,
        modifier.traversablePrefetchState(prefetchState),
        remember(itemContentFactory, measurePolicy) {
            val measure: SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
                val scope = LazyLayoutMeasureScopeImpl(itemContentFactory, this)
                with(measurePolicy) { scope.measure(constraints) }
            }
            measure
        },
    )
}
