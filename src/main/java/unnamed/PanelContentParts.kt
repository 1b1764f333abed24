package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.launch

/*
 * The small parts the preset pack panels (PanelContent) draw with: the default card size, the
 * composable lambdas that capture nothing, the count row's title and its section row.
 */

/**
 * What a card selector draws for one of its items (SelectorComposables.renderSelector's leading
 * and trailing content).
 */
typealias Content = @Composable (CandidateItem) -> Unit

/** The sizes of a preset card. */
object ItemSizes {
    /**
     * The width and height (dp) of a card outside the small layout, packed in one long as
     * AppUtils.packFloatPair packs them; the width is SizeSpec's default item width.
     */
    @JvmField
    val defaultSize: Long = AppUtils.packFloatPair(SizeSpec.DEFAULT_ITEM_WIDTH, SizeSpec.DEFAULT_ITEM_WIDTH + 12f)
}

/** The preset panels' composable lambdas that capture nothing, made once. */
object PanelSingletons {
    /** A card's leading content in the selector: the item's thumbnail, or the plain box while it has none. */
    @JvmField
    val cardContent: Content = { item: CandidateItem ->
        Composables.loadableImage(item.bitmap, Modifier.fillMaxSize(), item.displayName, null, errorContent)
    }

    /** What an image shows while it has no bitmap: a plain box in the theme's surface variant. */
    @JvmField
    val errorContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
    }
}

/**
 * The title the preset count row shows while its list is in selection mode (the user's own
 * presets), drawn inside an AnimatedVisibility (kind 0).
 */
class TitleLambda(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (title as Function3<AnimatedVisibilityScope, Composer, Int, Unit>)(scope, composer, changed)
    }

    private companion object {
        val title: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = stringResource(R.string.your_presets),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
    }
}

/** Composables that several panels draw. */
object Composables {
    /**
     * The preset count row: the number of presets in [list] and of candidates in [list2], each a
     * label that scrolls its list ([listState], [listState2]) back to its first item when tapped.
     * [modifier] null is the plain modifier.
     */
    @JvmStatic
    @Composable
    fun SectionRow(
        list: List<*>?,
        list2: List<*>?,
        listState: LazyListState,
        modifier: Modifier?,
        listState2: LazyListState,
    ) {
        val scope = rememberCoroutineScope()
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = (list?.size ?: 0).toString(),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.clickable { scope.launch { listState.scrollToItem(0) } },
            )
            Text(
                text = (list2?.size ?: 0).toString(),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.clickable { scope.launch { listState2.scrollToItem(0) } },
            )
        }
    }

    /**
     * The preset amount panel: a slider over 0..1 at [value] that reports each move to
     * [onValueChange] and the end of a drag to [onValueChangeFinished]; [onShown] runs once when
     * the panel enters the composition (the presets panel reloads its list then).
     */
    @JvmStatic
    @Composable
    fun amountSlider(
        modifier: Modifier,
        value: Float,
        onValueChange: (Float) -> Unit,
        onValueChangeFinished: () -> Unit,
        onShown: () -> Unit,
    ) {
        androidx.compose.runtime.LaunchedEffect(Unit) { onShown() }
        Box(modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
            androidx.compose.material3.Slider(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..1f,
                onValueChangeFinished = onValueChangeFinished,
            )
        }
    }

    /**
     * The bitmap, scaled to fill [modifier]'s bounds, or [errorContent] while there is none.
     * [contentDescription], [alignment] (null: centre) and the trailing flags are the lowered
     * call's.
     */
    @JvmStatic
    @Composable
    fun loadableImage(
        bitmap: Bitmap?,
        modifier: Modifier?,
        contentDescription: String?,
        alignment: Alignment?,
        errorContent: @Composable () -> Unit,
    ) {
        Box(modifier ?: Modifier, contentAlignment = alignment ?: Alignment.Center) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), contentDescription, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                errorContent()
            }
        }
    }
}
