package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The cells of the preset card lists. */
object PresetCells {
    /**
     * One preset card: [content] (its image, a composable lambda of the item) over its name, tapped through [onClick]. A [selected]
     * card is outlined in the theme's primary colour; while [checkable] (the list is in selection
     * mode and the card is one of the user's own presets) a check box shows whether [actions]
     * holds it checked, and a tap on it checks or unchecks it there. [actions] that handle a card's
     * action buttons get the card's favourite mark.
     */
    @JvmStatic
    @Composable
    fun EffectCell(
        item: CandidateItem,
        selected: Boolean,
        checkable: Boolean,
        actions: ItemActions,
        onClick: () -> Unit,
        modifier: Modifier,
        content: Any,
    ) {
        // The image comes as a remembered composable lambda of one argument.
        @Suppress("UNCHECKED_CAST")
        val image = content as @Composable (CandidateItem) -> Unit
        val shape = RoundedCornerShape(8.dp)
        Box(modifier) {
            Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier
                        .clip(shape)
                        .then(if (selected) Modifier.border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary), shape) else Modifier),
                ) {
                    image(item)
                    if (checkable) {
                        Checkbox(
                            checked = actions.isChecked(item),
                            onCheckedChange = { actions.toggleChecked(item) },
                            modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
                        )
                    }
                }
                Text(
                    text = item.displayName,
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            // The card's action buttons (its favourite mark, filled while the preset is a favourite) over its top corner.
            if (actions is ActionHandler) {
                EffectItemComposables.EffectItemsColumn(item, false, actions, null, currentComposer, 0)
            }
        }
    }
}

/**
 * A preset card's image, sized by the card's packed size (width and height in dp, as
 * AppUtils.packFloatPair packs them) (kind 1).
 */
class LayoutLambda(
    @JvmField val packedSize: Long,
    @JvmField val kind: Int,
) : Function3<CandidateItem, Composer, Int, Unit> {
    override fun invoke(item: CandidateItem, composer: Composer, changed: Int) {
        val width = Float.fromBits((packedSize ushr 32).toInt())
        val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
        val image: @Composable (CandidateItem) -> Unit = { cell ->
            Composables.loadableImage(cell.bitmap, Modifier.size(width.dp, height.dp), cell.displayName, null, PanelSingletons.errorContent)
        }
        @Suppress("UNCHECKED_CAST")
        (image as Function3<CandidateItem, Composer, Int, Unit>)(item, composer, changed)
    }
}
