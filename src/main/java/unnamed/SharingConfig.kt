package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/**
 * Sharing that runs while there are subscribers: after the last one leaves it waits [startDelay]
 * ms, stops, and after [stopTimeout] ms more drops the replay cache (emitSharingCommands).
 */
class SharingConfig(@JvmField val startDelay: Long, @JvmField val stopTimeout: Long) : SharingStarted {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest<Int, SharingCommand> { count -> emitSharingCommands(this@SharingConfig, this as FlowCollector<Any?>, count) }
            .distinctUntilChanged()
}
