package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * The effects of the prime pack card and its animated panel (PackViewModelKt): the panel's open
 * request, the refresh of a pack's status when the card shows, the catalog's reload once a pack
 * is in, and the flow of the pack's status.
 */

/**
 * The animated panel's open flag [isOpen] as it changes: [openState] follows it, and a change to
 * open raises [requestState], the request the panel's launcher (ResumeLauncher) answers once.
 */
class OpenStateEffect(
    @JvmField val isOpen: Boolean,
    @JvmField val openState: MutableState<Any?>,
    @JvmField val requestState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (openState.value == isOpen) return
        openState.value = isOpen
        if (isOpen) {
            requestState.value = true
        }
    }
}

/**
 * Asks the asset pack service for the status of [kind]'s pack when the card shows it ([variant]
 * 0); what it answers reaches the delivery as its pack state updates do.
 */
class PackViewModelEffect(
    @JvmField val viewModel: SessionViewModel2,
    @JvmField val kind: StoragePathKind,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val manager = viewModel.a
                manager.assetPackManager.getPackStates(listOf(kind.packName)).addOnSuccessListener { states ->
                    for (state in states.packStates().values) {
                        manager.storageInfo.onPackStateUpdate(state)
                    }
                }
            }
            else -> throw IllegalStateException("PackViewModelEffect has no variant $variant")
        }
    }
}

/**
 * Reloads the catalog ([reload]) once its pack card has nothing more to show ([kind] 5): when
 * [hasCard] turns false, as it does when the pack is installed, the catalog is read again so the
 * pack's content is in it.
 */
class PackReloadEffect(
    @JvmField val reload: EraseCallbacks,
    @JvmField val hasCard: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> if (!hasCard) reload.start()
            else -> throw IllegalStateException("PackReloadEffect has no kind $kind")
        }
    }
}

/**
 * [upstream]'s values as a flow ([kind] 12: the pack's (status, page) pairs, each passed on
 * once: a pair equal to the one before is dropped).
 */
class FlowSource2(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            12 -> upstream.distinctUntilChanged().collect { collector.emit(it) }
            else -> throw IllegalStateException("FlowSource2 has no kind $kind")
        }
    }
}
