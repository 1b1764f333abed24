package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * A list item's content by [kind]:
 * - 0, the settings sections ([items] their entries): the entry's row, marked when it is
 *   [source] (the section shown), a click handing the entry to [third] (a Function1);
 * - 1, a row of chips ([items] the entries, [source] the list they stand for): the entry's chip,
 *   marked when its index is the value of [fifth] (a State), a click launching [fourth] (a
 *   suspend block) in [third] (a CoroutineScope);
 * - 2, a tool card of the carousel: the entry of [items] at the index, drawn by ToolCarouselCardView
 *   (its panel at its own height, for the screen's layout) with its switch and edits going to
 *   [third]'s (a DeviceStateViewModel) tools state and with the RAW badge when [fourth] (a Boolean).
 */
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val source: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    constructor(
        items: List<*>,
        source: List<*>,
        viewModel: DeviceStateViewModel,
        showBadges: Boolean,
    ) : this(items, source, viewModel, showBadges, null, 2)

    constructor(
        entries: List<*>,
        section: ListSection,
        onSelect: Function<*>,
        kind: Int,
    ) : this(entries, section, onSelect, null, null, kind)

    constructor(
        items: List<*>,
        source: List<*>,
        scope: kotlinx.coroutines.CoroutineScope,
        runner: SuspendTaskRunner,
        selectedIndex: androidx.compose.runtime.State<*>,
    ) : this(items, source, scope, runner, selectedIndex, 1)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> ListItemRows.SectionItem(items[index] as ListSection, source as ListSection, third as Function1<*, *>, composer)
            1 -> ListItemRows.ChipItem(
                items[index], (fifth as androidx.compose.runtime.State<*>).value == index,
                third as kotlinx.coroutines.CoroutineScope, fourth as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer,
            )
            // The card is as wide as the carousel's row (270 dp).
            2 -> composeWith(composer, 2) {
                ToolCarouselCardView(with(scope) { androidx.compose.ui.Modifier.fillParentMaxWidth() }, items[index] as ToolState, third as DeviceStateViewModel, fourth as Boolean)
            }
            else -> throw IllegalStateException("No item content of kind $kind")
        }
    }
}
