package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/*
 * Utf8Utils's menu (MenuList and MenuRow in Utf8Utils2.kt) and its canvas (TappableCanvas): the
 * entries, the menu's content in its box, the row's loading indicator and the canvas's drawing.
 */

/** An entry of a Utf8Utils menu: its place in its list, its icon and its title (resources). */
interface MenuEntry {
    val ordinal: Int
    val iconRes: Int
    val titleRes: Int
}

/** A box holding content (a BoxScope composable lambda). */
@Composable
fun containerBoxOf(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier, content = content)
}

/** A spinning progress indicator [size] dp wide. */
@Composable
fun loadingIndicatorOf(size: Float, modifier: Modifier?) {
    CircularProgressIndicator((modifier ?: Modifier).size(size.dp), strokeWidth = 2.dp)
}

/**
 * A dropdown of [entries] while [expanded], one Utf8Utils.MenuRow each, the [selected] one marked;
 * a tap hands the entry to [onSelect], a tap outside calls [onDismiss].
 */
@Composable
fun menuContentOf(expanded: Boolean, onDismiss: () -> Unit, entries: List<*>, selected: MenuEntry?, onSelect: (Any?) -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        for (entry in entries) {
            val menuEntry = entry as MenuEntry
            Utf8Utils.MenuRow(
                menuEntry, selected != null && selected.ordinal == menuEntry.ordinal, false, { onSelect(menuEntry) }, Modifier,
                currentComposer, 0,
            )
        }
    }
}

/** A box around content (LayoutModifiers.ContainerBox: mask bit 0 leaves the modifier out). */
fun LayoutModifiers.ContainerBox(modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    Utf8UtilsCalls.containerBox(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, content, composer)

/** The loading indicator of a menu row, [size] dp wide. */
fun ImageViews.LoadingIndicator(size: Float, changed: Int, composer: Composer, modifier: Modifier?) =
    Utf8UtilsCalls.loadingIndicator(size, modifier, composer)

/** The content of Utf8Utils.MenuList's box: the dropdown of its entries. */
class MenuContent(
    @JvmField val onDismiss: Function0<*>, @JvmField val entries: List<*>, @JvmField val selected: MenuEntry?,
    @JvmField val expanded: Boolean, @JvmField val onSelect: Function1<*, *>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            Utf8UtilsCalls.menuContent(expanded, onDismiss, entries, selected, onSelect, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Draws TappableCanvas's content ([kind] 3): the shape [onDraw] gives, filled with the packed
 * [color] over the canvas.
 */
class CanvasDrawLambda(@JvmField val color: Long, @JvmField val onDraw: Function0<*>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        if (kind != 3) throw IllegalStateException("No canvas drawing of kind $kind")
        val drawScope = scope as DrawScope
        val outline = (onDraw.invoke() as Shape).createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
        drawScope.drawOutline(outline, Color(color.toULong()))
    }
}
