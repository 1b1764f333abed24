package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * What the gallery grid hands on of the user's picks: an image tapped in or out of the selection,
 * and each image a drag-to-select runs over.
 */
interface CloudFilterOption : EventListenerHolder {
    /** [image] put into the selection, or taken out when it is in it. */
    fun toggle(image: GalleryItem)
}

/** What a drag-to-select over the gallery grid tells (GridDragSelectHandler). */
interface EventListenerHolder {
    /** [image] reached by a drag-to-select that started on another image: put into the selection. */
    fun dragOver(image: GalleryItem)
}

/** An image's thumbnail in the gallery grid, raised by [elevation] dp (while it is a favourite). */
class ThumbnailContent(
    private val elevation: Float,
    private val imageLoader: ImageLoaderHolder,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        ContentContainer.thumbnail(
            item as GalleryItem, imageLoader, Modifier.fillMaxSize().shadow(elevation.dp),
            GradientDefaults.start, GradientDefaults.end, c, 0,
        )
        return Unit
    }
}

/**
 * The selection mark of a gallery image: the picture [drawableId] (the check mark, the empty
 * circle, or nothing when 0) in the item's top start corner; a tap calls [onCheckedChange].
 * [kind] 1 is the gallery's.
 */
class ToggleButtonContent(
    private val isFavorite: Boolean,
    private val onCheckedChange: Function0<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(drawableId: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, -815268064) {
            val id = (drawableId as Number).toInt()
            Box(Modifier.fillMaxSize()) {
                if (id != 0) {
                    Image(
                        painterResource(id), null,
                        Modifier.padding(6.dp).size(24.dp).clickable { onCheckedChange.invoke() },
                    )
                }
            }
        }
        return Unit
    }
}

/** HeaderBadges called again with the same arguments when its scope recomposes. */
class HeaderBadgesRestart(
    private val status: SubscriptionStatus2,
    private val imageLoader: ImageLoaderHolder,
    private val item: GalleryItem,
    private val isFavourite: Boolean,
    private val hasUnBatchedCloudEvents: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GalleryComposables.HeaderBadges(
            status, imageLoader, item, isFavourite, hasUnBatchedCloudEvents, composer as Composer,
            ComposeChangedFlags.normalizeChanged(changed or 1),
        )
        return Unit
    }
}

/** SelectionIndicator called again with the same arguments when its scope recomposes. */
class SelectionIndicatorRestart(
    private val selected: Boolean,
    private val isFavorite: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val onCheckedChange: Function0<*>,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GalleryComposables.SelectionIndicator(
            selected, isFavorite, interactionSource, onCheckedChange, composer as Composer,
            ComposeChangedFlags.normalizeChanged(changed or 1),
        )
        return Unit
    }
}

/**
 * Makes the saveable state of the gallery grid ([kind] 17: the index in the gallery list of each
 * item key the grid shows, empty at first).
 */
class MutableStateFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(LinkedHashMap<Any?, Int>())
}

/**
 * The index in the gallery list of an item key the grid shows, from the map the grid keeps in
 * [indexMap] ([kind] 4); null for a key it has not shown.
 */
class HeaderKeyLookup(
    private val indexMap: MutableState<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? = (indexMap.value as Map<*, *>)[key]
}

/** The scroll state of a lazy grid, remembered (rememberLazyGridState). */
object StringCompanionObject2 {
    @JvmStatic
    @Composable
    fun rememberGridState(firstVisibleItemIndex: Int): LazyGridState = rememberLazyGridState(firstVisibleItemIndex)
}

/** The badge over a gallery image: a small accent dot while the image has one ([shown] true). */
class GalleryBadgeContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(shown: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, 1874361104) {
            if (shown == true) {
                Box(
                    Modifier.size(10.dp).background(
                        androidx.compose.material3.MaterialTheme.colorScheme.primary,
                        androidx.compose.foundation.shape.CircleShape,
                    ),
                )
            }
        }
        return Unit
    }
}
