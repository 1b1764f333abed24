package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shape pager's launched block (ScopedLaunchAction): [variant] 1 to 4 picks the shape of that
 * place in ShapeType's order (four variants, four shapes), and ReloadContinuation scrolls [pager]
 * to its page, then clears [model]'s loading flag. Inferred from the counts and ReloadContinuation.
 */
class ScopedAction(
    @JvmField val pager: PagerState,
    @JvmField val model: BokehViewModel,
    continuation: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReloadContinuation(variant, pager, model)(ShapeType.entries[variant - 1])
    }
}
