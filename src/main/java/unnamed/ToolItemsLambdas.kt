package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * A tool card a list item: the entry of [items] at the index, drawn by ToolPageCard with its switch
 * and edits going to [viewModel]'s tools state and with the RAW badge when [showBadges].
 */
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val source: List<*>,
    @JvmField val viewModel: DeviceStateViewModel,
    @JvmField val showBadges: Boolean,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        ToolPageCard(viewModel, showBadges).invoke(items[index], composer, 0)
    }
}
