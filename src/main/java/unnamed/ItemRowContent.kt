/*
 * Draws one gallery entry of a lazy list, given the item scope and the entry's index. It finds the
 * entry in items and checks whether it is selected. Unless the menu is shown, it adds click
 * handling and then either a drag source or a plain pointer handler. One remembered PressSource
 * ties those gestures to the badges and the selection indicator.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class ItemRowContent(
    val items: List<GalleryItem>,
    val selectedItems: ReadableState<EntryCollection<GalleryItem>>,
    val isSelectionMode: Boolean,
    val styles: ItemStyles,
    val onItemClick: LayoutResolver,
    val textStyle: StyleSpec,
    val viewModel: CloudSyncViewModel,
    val onDelete: (GalleryItem) -> Unit,
    val menuState: ReadableState<Boolean>,
    val actions: SubscriptionStatus2,
    val theme: ImageLoaderHolder,
    val isActive: Boolean,
    val onAction: EntryActionHandler,
    val expandedState: ReadableState<Boolean>
) {
    @Composable
    operator fun invoke(item: ItemScope, index: Int) {
        // The index must lie within items; an index out of range throws.
        val element = items[index]
        val pressSource = remember { PressSource() }
        // Matches by id, so a copy with an equal id counts as selected; reading value here makes
        // the row redraw when the selection changes.
        val isSelected = selectedItems.value.any { it.id == element.id }
        var modifier: Modifier = Modifier
        // While the menu is open, the row gets no click, drag or pointer handling.
        if (!menuState.value) {
            val uri = element.uri
            // Dragging is only offered for selected items while in selection mode.
            val dragEnabled = isSelectionMode && isSelected
            val onToggle = remember(onItemClick, textStyle) {
                SelectionToggle(onItemClick, textStyle, selectedItems, 0)
            }
            // Keyed on element, so a recycled row does not act on the entry it showed before.
            val onClick = remember(onDelete, element) { EntryCallback(0, onDelete, element) }
            val clickModifier = modifier.clickableItem(styles, pressSource, onClick)
            // An entry with a null uri gets the pointer handler even when it is selected.
            modifier = if (dragEnabled && uri != null) {
                val transferData = remember(uri, onToggle) { DragDataProvider(uri, onToggle, 0) }
                val gesture = remember(viewModel, onClick) {
                    GestureTask(viewModel, pressSource, onClick, null, 10)
                }
                clickModifier.dragSource(transferData, gesture)
            } else {
                val handler = remember(onClick) { PointerHandler(4, pressSource, onClick) }
                clickModifier.pointerInput(Unit, handler)
            }
        }
        val itemModifier = androidx.compose.foundation.layout.b.A(with(item) { modifier.animateItem() }, null, 3)
        Box(itemModifier) {
            HeaderBadges(actions, theme, element, isSelected, isActive)
            val expanded = expandedState.value
            val onLongPress = remember(onAction, element) { EntryCallback(1, onAction, element) }
            SelectionIndicator(isSelected, expanded, pressSource, onLongPress)
        }
    }
}
