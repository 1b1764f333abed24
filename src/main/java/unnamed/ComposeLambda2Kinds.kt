package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationStrategy

/*
 * The names that ComposeLambda2's kinds 0 to 13 call. Kinds 0, 1, 3, 4, 7, 9 and 11 recompose a
 * composable with its captured arguments (their composables are here, or joined to the files'
 * ones); kind 2 is the save half of a saver that writes a value into a Bundle through
 * kotlinx.serialization; kind 5 lays out a tip's message and got-it button; kind 10 is the
 * threshold between two anchors of a swipe; kind 13 the column under a catalog with its divider
 * and its upsale banner.
 */

// ---- kind 0: the crop screen's content ----

/** The crop screen's content (ComposeLambda2 kind 0 recomposes it). */
object CropContents {
    /**
     * The crop panel of [viewModel] over the whole screen, with the request that [holder] shows
     * (if any) above it. Guess: no file holds this composable; only its restart names its two
     * arguments.
     */
    @JvmStatic
    fun cropContent(viewModel: CropViewModel?, holder: ContentHolder?, composer: Composer, changed: Int) {
        composeWith(composer, 1843201751) {
            Box(Modifier.fillMaxSize()) {
                if (viewModel != null) {
                    CropPanel(viewModel, Modifier.fillMaxSize(), currentComposer, 8)
                }
                holder?.Content({ Unit }, currentComposer, 0)
            }
        }
    }
}

// ---- kind 1: the editor's content ----

/** Editor composables as ComposeLambda2 kind 1 names them. */
object ComposeSetters {
    /**
     * The editor's busy indicator in [modifier] while [viewModel] loads. Guess: no file holds this
     * composable; only its restart names its two arguments.
     */
    @JvmStatic
    fun editorContent(modifier: Modifier?, viewModel: EditorViewModel?, composer: Composer, changed: Int) {
        composeWith(composer, -1016512420) {
            Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
                if (viewModel?.isLoading?.value == true) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

// ---- kind 2: a value saved into a Bundle (androidx.savedstate's serializable saver) ----

/** How values are written into saved state (androidx.savedstate's SavedStateConfiguration). */
typealias ItemHolder = SavedStateConfiguration

/**
 * Writes values into [bundle] as androidx.savedstate's SavedStateEncoder does (its encoder is
 * internal to the library; encodeToSavedState is its public form).
 */
class MutableStateBundler(@JvmField val bundle: Bundle, @JvmField val configuration: ItemHolder) {
    /** Writes [value] with [serializer] into the bundle. */
    fun save(serializer: SavedValueSerializer?, value: Any?) {
        bundle.putAll(encodeToSavedState(serializer as SerializationStrategy<Any?>, value, configuration))
    }
}

/** The serializer that kind 2's saver writes its value with. */
typealias SavedValueSerializer = SerializationStrategy<Any?>

// ---- kind 3: a label ----

/** Labels (material3's Text). */
object LabelComposables {
    /** [text] in [modifier], in the style in force. */
    @JvmStatic
    fun label(text: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        composeWith(composer, 1172904226) {
            Text(text ?: "", modifier ?: Modifier)
        }
    }
}

// ---- kind 4: the sky catalog's scroll-to-top button ----

/** The scroll position of the sky catalog's grid (foundation's LazyGridState). */
typealias SkyCatalogState = LazyGridState

/** Sky screen composables as ComposeLambda2 kind 4 names them. */
object SkyScreenHelper {
    /**
     * While the catalog's grid [state] is scrolled away from its top, a button that scrolls it
     * back, in [scope]. Guess: no file holds this composable; only its restart names a grid state
     * and a coroutine scope.
     */
    @JvmStatic
    fun skyCatalogContent(state: SkyCatalogState?, scope: CoroutineScope2?, composer: Composer, changed: Int) {
        composeWith(composer, 402316870) {
            if (state != null && scope != null) {
                val scrolled by remember(state) { derivedStateOf { state.firstVisibleItemIndex > 0 } }
                if (scrolled) {
                    SmallFloatingActionButton(onClick = { scope.launch { state.animateScrollToItem(0) } }) {
                        Text("\u2191")
                    }
                }
            }
        }
    }
}

// ---- kind 5: a tip's message and its got-it button ----

/** A tip's message: its text (kind 5 reads content.text). */
class TipMessage(@JvmField val content: AnnotatedString)

/** The tooltip that a tip's got-it button hides (material3's TooltipState). */
typealias pl8 = TooltipState

/** A tip's got-it click ([kind] 11): hides the tooltip. */
class TipDismissAction(@JvmField val tooltip: pl8?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        tooltip?.dismiss()
    }
}

/** Clickable modifiers as kind 5 builds them. */
object ClickableHelper {
    /**
     * [modifier] made clickable ([onClick]), with a touch target of at least [minTouchSize] dp;
     * the other arguments are the defaults that [mask] marks.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, onClick: () -> Unit, onClickLabel: String?, disabled: Boolean, role: Any?, indication: Any?,
        minTouchSize: Float, composer: Composer, changed: Int, mask: Int,
    ): Modifier = modifier.sizeIn(minWidth = minTouchSize.dp, minHeight = minTouchSize.dp)
        .clickable(enabled = !disabled, onClickLabel = onClickLabel, onClick = onClick)
}

// ---- kind 9: a slot laid out in a modifier ----

// NodeDescriptor (a modifier element, as the node trees name it) is in NodeChainParts.kt.

/** Slots as ComposeLambda2 kind 9 names them. */
object SlotContents {
    /** [content] laid out in a box that [element] modifies. */
    @JvmStatic
    fun slotContent(element: NodeDescriptor?, content: ComposableBlock?, composer: Composer, changed: Int) {
        composeWith(composer, -582044161) {
            Box(element ?: Modifier) {
                content?.invoke(currentComposer, 0)
            }
        }
    }
}

// ---- kind 10: the threshold between two anchors ----

/** A threshold between two anchors of a swipe, as a fraction of the way from one to the other. */
class Threshold(@JvmField val value: Float)

/** The position [fraction] of the way from [from] to [to]. */
fun HeaderContent.Companion.threshold(from: Float, to: Float, fraction: Float): Float = lerp(from, to, fraction)

// ---- kinds 11 and 13: the host's settings ----

/** The settings a host provides to the screens below it: whether its own frame is on. */
class HostConfig(@JvmField val enabled: Boolean)

/** The composition locals of kinds 11 and 13. */
object ComposeLocals {
    /** The host's settings in force; a host without its frame where none was provided. */
    @JvmField
    val LOCAL_CONFIG: ProvidableCompositionLocal<HostConfig> = staticCompositionLocalOf { HostConfig(false) }

    /** Provides [config] to [content] (CompositionLocalProvider). */
    @JvmStatic
    fun provide(config: HostConfig?, content: ComposableBlock?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ComposeCalls.provide(LOCAL_CONFIG provides (config ?: HostConfig(false)), content as Function2<Composer, Int, Unit>, composer, changed)
    }
}

/** Dividers as kind 13 calls them. */
object ChipHelpers {
    /**
     * A full-width divider line (material3's HorizontalDivider) in [modifier], placed as
     * [arrangement] says; thickness and colour are the defaults ([mask]).
     */
    @JvmStatic
    fun divider(
        modifier: Modifier, thickness: Any?, arrangement: Arrangement.Vertical, color: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        composeWith(composer, 1960123513) {
            Column(modifier.fillMaxWidth(), verticalArrangement = arrangement) {
                HorizontalDivider()
            }
        }
    }
}

/** The catalog's upsale banner, as kind 13 calls it: UpsellBannerKt.UpsellBanner. */
object LoginHeader {
    @JvmStatic
    fun button(
        modifier: Modifier, title: String?, onClick: Function0<Unit>?, onClose: Function0<Unit>?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        UpsellBannerKt.UpsellBanner(modifier, title, onClick, onClose, content as Function2<Any?, Any?, Any?>?, composer, changed, mask)
    }
}
