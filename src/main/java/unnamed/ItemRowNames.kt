package unnamed

import android.content.ClipData
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.draganddrop.dragAndDropSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle

/** The names the gallery's item row (ItemRowContent) calls, in their plainest working form. */
typealias ReadableState<T> = State<T>
typealias EntryCollection<T> = Collection<T>
/** The press indication of an item's click (none when null). */
typealias ItemStyles = Indication?
typealias StyleSpec = TextStyle
/** What a tap on an item's selection mark does with the item: toggles it in the selection. */
typealias EntryActionHandler = CloudFilterOption

/** The source of an item's presses, shared by its click and its selection mark. */
fun PressSource(): MutableInteractionSource = MutableInteractionSource()

/** The item's file, what a drag of it carries. */
val GalleryItem.uri: String? get() = filePath

/** [GalleryComposables.HeaderBadges]: the item's thumbnail and badges. */
@Composable
fun HeaderBadges(status: SubscriptionStatus2, loader: ImageLoaderHolder, item: GalleryItem, isSelected: Boolean, isActive: Boolean) =
    GalleryComposables.HeaderBadges(status, loader, item, isSelected, isActive, currentComposer, 0)

/** [GalleryComposables.SelectionIndicator]: the item's selection mark; a tap on it calls [onToggle]. */
@Composable
fun SelectionIndicator(isSelected: Boolean, expanded: Boolean, source: MutableInteractionSource, onToggle: Function0<*>) =
    GalleryComposables.SelectionIndicator(isSelected, expanded, source, onToggle, currentComposer, 0)

/** A tap on the item: [onClick] with its presses shown in [source]. */
fun Modifier.clickableItem(styles: ItemStyles, source: MutableInteractionSource, onClick: () -> Unit): Modifier =
    clickable(source, styles, onClick = onClick)

/** An item's callback: [kind] 0 hands [element] to the click handler, 1 toggles it in the selection. */
class EntryCallback(private val kind: Int, private val handler: Any, private val element: GalleryItem) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) (handler as (GalleryItem) -> Unit)(element) else (handler as EntryActionHandler).toggle(element)
    }
}

/** The decoration drawn under the finger while selected items are dragged: what it draws nothing shows, so nothing. */
class SelectionToggle(
    private val resolver: LayoutResolver,
    private val style: StyleSpec,
    private val selected: ReadableState<EntryCollection<GalleryItem>>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = Unit
}

/** What a drag of an item carries: its file [uri] as plain text, drawn by [decoration]. */
class DragDataProvider(private val uri: String, val decoration: (DrawScope) -> Unit, private val kind: Int) :
    (Offset) -> DragAndDropTransferData? {
    override fun invoke(offset: Offset) = DragAndDropTransferData(ClipData.newPlainText("image", uri))
}

/** The item's own pointer handling besides its click and drag; which gesture it is nothing shows, so none. */
class GestureTask(
    private val viewModel: CloudSyncViewModel?,
    private val source: MutableInteractionSource,
    private val onClick: Function0<*>,
    private val extra: Any?,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = Unit
}

/** The item's pointer handling when it is not dragged ([GestureTask] without a view model). */
fun PointerHandler(kind: Int, source: MutableInteractionSource, onClick: Function0<*>): PointerInputEventHandler =
    GestureTask(null, source, onClick, null, kind)

/** Selected items dragged out of the gallery (started by a long press), with their [gesture] handling. */
fun Modifier.dragSource(data: DragDataProvider, gesture: GestureTask): Modifier =
    pointerInput(Unit, gesture).dragAndDropSource({ data.decoration(this) }, data)
