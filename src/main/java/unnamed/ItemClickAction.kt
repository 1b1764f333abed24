package unnamed

import android.content.Context

/**
 * A tap on a card of the spaces list ([kind] 1): the tapped [item] becomes the screen state of
 * [viewModel], the space the screen opens. [context] is the screen's, as the card was given it.
 */
class ItemClickAction(
    @JvmField val viewModel: ScreenViewModel,
    @JvmField val context: Context,
    @JvmField val item: ScreenItem,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.state.value = item
            else -> throw IllegalStateException("ItemClickAction has no kind $kind")
        }
    }
}
