package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * When a shared flow starts and stops sharing (kotlinx SharingStarted): the strategy reads the
 * flow's subscriber count as a CountState and gives its commands as a CommandFlow.
 */
interface StartStrategy : SharingStarted {
    fun command(subscriptionCount: CountState): CommandFlow

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        command(CountState(subscriptionCount))
}

/** The number of subscribers of a shared flow, as it changes. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class CountState(private val count: StateFlow<Int>) : StateFlow<Int> by count

/** The commands a start strategy gives its shared flow. */
interface CommandFlow : Flow<SharingCommand>

/**
 * The commands of a lazily started sharing (SharingStarted.Lazily): START once the first
 * subscriber comes, and nothing after it, so the sharing never stops.
 */
class LazyStartFlow(private val subscriptionCount: CountState, @Suppress("UNUSED_PARAMETER") kind: Int) : CommandFlow {
    override suspend fun collect(collector: FlowCollector<SharingCommand>) {
        subscriptionCount.first { it > 0 }
        collector.emit(SharingCommand.START)
    }
}
