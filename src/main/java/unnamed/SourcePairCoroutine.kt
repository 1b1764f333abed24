package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

class SourcePairCoroutine(
    @JvmField
    val firstSource: PositionHolder,
    @JvmField
    val secondSource: PositionHolder,
    @JvmField
    val caseId: Int
) : suspend () -> Unit {
    /** As the presets panel builds it: the two lists, the completion (unused) and the case. */
    constructor(firstSource: PositionHolder, secondSource: PositionHolder, completion: Continuation<*>?, caseId: Int) :
        this(firstSource, secondSource, caseId)

    override suspend fun invoke() = run()

    /**
     * Both sources move to position zero, the first before the second.
     */
    suspend fun run() {
        firstSource.state.moveTo(0)
        secondSource.state.moveTo(0)
    }
}

/** A list whose scroll position the presets panel resets: Compose's lazy list state. */
typealias PositionHolder = LazyListState

/** The list's scroll position, as the panel moves it. */
val LazyListState.state: LazyListState
    get() = this

/** Scrolls the list at once to the item at [index]. */
suspend fun LazyListState.moveTo(index: Int) = scrollToItem(index)
