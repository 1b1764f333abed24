package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The gallery grid's items: the caller's [content] over the whole width (keyed "gallery_header"),
 * "No photos yet" when [galleryLayout] is empty, then each image of [galleryLayout] as a square cell
 * drawn by the gallery's item row (ItemRowContent). A tap opens the image ([onImageClick]) or, in
 * selection mode ([isSelectionMode]), toggles it in the selection ([cloudFilterOption]). [selectedItems] holds the selected images (matched by id), and while
 * [expandedState] holds true every cell shows its selection circle. The index of each image's key
 * is kept in [headerItemIndexMap] for the drag-to-select (HeaderKeyLookup). The parameters come in
 * the order of the gallery's item row (ItemRowContent: items, selected items, selection mode, ...,
 * expanded state).
 */
class GridContent(
    private val content: Function2<*, *, *>,
    private val galleryLayout: ReadOnlyList<*>,
    private val selectedItems: MutableState<*>,
    private val isSelectionMode: Boolean,
    private val density: Density,
    private val layoutResolver: LayoutResolver,
    private val textStyle: TextStyle,
    private val viewModel: CloudSyncViewModel,
    private val onImageClick: Function1<Any?, *>,
    private val headerItemIndexMap: MutableState<Any?>,
    private val cloudSyncState: SubscriptionStatus2,
    private val imageLoader: ImageLoaderHolder,
    private val hasUnBatchedCloudEvents: Boolean,
    private val cloudFilterOption: CloudFilterOption,
    private val expandedState: MutableState<*>,
) : Function1<LazyGridScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        val items = galleryLayout
        val indexMap = LinkedHashMap<Any?, Int>()
        items.forEachIndexed { index, image -> indexMap[(image as GalleryItem).id] = index }
        // Written only when it differs, so laying the items out again changes nothing.
        if (headerItemIndexMap.value != indexMap) {
            headerItemIndexMap.value = indexMap
        }
        scope.item("gallery_header", { GridItemSpan(maxLineSpan) }, "gallery_header") {
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
        if (items.isEmpty()) {
            scope.item("gallery_empty", { GridItemSpan(maxLineSpan) }, "gallery_header") {
                val message = stringResource(R.string.catalog_empty_message)
                // The row is as high as the message laid out in the grid's text style, plus margins.
                val textHeight = remember(message, textStyle, layoutResolver) {
                    layoutResolver.layout(message, textStyle, 24).size.toInt()
                }
                Box(Modifier.fillMaxWidth().height(with(density) { textHeight.toDp() } + 48.dp), Alignment.Center) {
                    Text(message, style = textStyle)
                }
            }
        }
        val row = ItemRowContent(
            items.map { it as GalleryItem }, derivedStateOf { (selectedItems.value as? Iterable<*>)?.filterIsInstance<GalleryItem>() ?: emptyList() },
            isSelectionMode, null, layoutResolver, textStyle, viewModel,
            { item -> if (isSelectionMode) cloudFilterOption.toggle(item) else onImageClick.invoke(item) },
            mutableStateOf(false), cloudSyncState, imageLoader, hasUnBatchedCloudEvents, cloudFilterOption,
            derivedStateOf { expandedState.value == true },
        )
        scope.items(items.size, { (items[it] as GalleryItem).id }, null, { "gallery_item" }) { index -> row(this, index) }
    }
}
