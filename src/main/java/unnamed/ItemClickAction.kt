package unnamed

import android.content.Context

/**
 * A tap on a list's item, by [kind]: 0, an entry of the filters list, whose [item] goes to
 * [onSelect]; 1, a card of the spaces list, whose [item] becomes the screen state of [viewModel],
 * the space the screen opens ([context] is the screen's, as the card was given it).
 */
class ItemClickAction private constructor(
    @JvmField val viewModel: ScreenViewModel?,
    @JvmField val context: Context?,
    @JvmField val onSelect: Function1<*, *>?,
    @JvmField val item: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    constructor(viewModel: ScreenViewModel, context: Context, item: ScreenItem, kind: Int) : this(viewModel, context, null, item, kind)

    constructor(onSelect: Function1<*, *>, item: Any?, kind: Int) : this(null, null, onSelect, item, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (onSelect as (Any?) -> Any?).invoke(item)
            1 -> viewModel!!.state.value = item as ScreenItem
            else -> throw IllegalStateException("ItemClickAction has no kind $kind")
        }
    }
}
