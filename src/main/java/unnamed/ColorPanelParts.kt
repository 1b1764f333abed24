package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * What ColorPanelContent (the monochrome panel's second layout: a toolbar and the swatch rows over
 * the pane's width) calls: the pane's width, the toolbar's layouts and buttons, the swatches and
 * their palette (the monochrome view model).
 */

/** The scope ColorPanelContent's lambdas are called in: the pane they lay out in. */
interface PaneWidthContext

/** A pane of [maxWidth] (dp). */
interface PaneWidthScope : PaneWidthContext {
    val maxWidth: Float
}

/** A toolbar's room: its side padding and its content's width (dp). */
class ToolbarLayout(@JvmField val horizontalPadding: Float, @JvmField val contentWidth: Float)

/** The toolbar on a wide tablet (its widths as ColorPanelContent's example gives them). */
val expandedLayout = ToolbarLayout(16f, 500f)

/** The toolbar on a compact window. */
val compactLayout = ToolbarLayout(16f, 320f)

/** The form factor in force here. */
fun currentFormFactor(composer: Composer): FormFactor = FormFactors.current(composer)

/** Which of two widths is the larger (negative: the first is smaller). */
fun compareWidths(first: Float, second: Float): Int = first.compareTo(second)

/** A colour swatch of the panel (a monochrome preset). */
typealias ColorSwatch = MonochromeColor

/** The swatches' palette: the monochrome view model (its colour picked, its colours' names). */
typealias ColorPaletteState = MonochromeViewModel

/** The name of [tone] (its string resource). */
fun MonochromeViewModel.Companion.nameResOf(tone: ColorFilter): Int = MonochromeViewModel.labelRes(tone)

/** A swatch tapped: its colour is applied, with [message] as the status shown. */
class SwatchSelectAction(
    @JvmField val paletteState: ColorPaletteState,
    @JvmField val message: String,
    @JvmField val swatch: ColorSwatch,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = paletteState.onColorSelected(swatch, message)
}

/** The string [id] with [args] filled in. */
fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String = DialogContent.getFormattedString(id, args, composer)

/** The string [id]. */
fun plainString(composer: Composer, id: Int): String = DialogContent.getString(composer, id)

/** [modifier] moved by [x], [y] dp. */
fun horizontalOffset(x: Float, y: Float, mask: Int, modifier: Modifier): Modifier = modifier.offset(x.dp, y.dp)

/** A swatch of [swatch]'s colour at [modifier], ringed while [selected]; a tap gives [onClick]. */
fun MonochromeSwatch(modifier: Modifier, swatch: ColorSwatch, selected: Boolean, isMonochrome: Boolean, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer, 1754390021) { MonochromeColorButton(modifier, false, swatch, selected, enabled, onClick) }

/** The toolbar's two buttons in [layout]'s room. */
fun ToolbarIcon(layout: ToolbarLayout, enabled: Boolean, isMonochrome: Boolean, onClick1: () -> Unit, onClick2: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    ToolbarActions(enabled, isMonochrome, onClick1, onClick2, (modifier ?: Modifier).padding(horizontal = layout.horizontalPadding.dp).width(layout.contentWidth.dp), composer, changed)

/** The toolbar's two buttons: Back ([onClick1]) and Done ([onClick2]), while [enabled]. */
fun ToolbarActions(enabled: Boolean, isMonochrome: Boolean, onClick1: () -> Unit, onClick2: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    composeWith(composer, -2088231403) {
        Row(modifier) {
            TextButton(onClick1, enabled = enabled) { Text(stringResource(R.string.back)) }
            TextButton(onClick2, enabled = enabled) { Text(stringResource(R.string.done)) }
        }
    }
