package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The cards, the compare slider and the item lists that MultiLambda kinds 0 to 4 show.
 */

private fun colorOf(packed: Long, fallback: Color): Color =
    if (packed == ColorOps.UNSPECIFIED) fallback else Color(packed.toULong())

// ---- kind 0: the before/after compare slider ----

/** The before/after preview a compare slider divides: [vertical] when the divide runs across it. */
class ComparePreview(@JvmField val vertical: Boolean)

/** Where the compare divide is, as a fraction (0..1) of the preview's width (or height when vertical). */
class CompareState(@JvmField val position: Float)

/** The compare slider. */
object CompareViews {
    /** The compare views, as the screens reach them. */
    @JvmField
    val instance: CompareViews = this

    /**
     * The divide of [preview] at [position]: a line in [lineColor] with a round handle in
     * [handleColor] (white when not given) at its middle; [lineWidth] dp wide (1 when mask bit 5
     * leaves it at its default).
     */
    @JvmStatic
    fun slider(
        preview: ComparePreview, position: Float, modifier: Modifier, lineColor: Long, handleColor: Long, lineWidth: Float,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val width = if (mask and 32 != 0) 1f else lineWidth
        composeWith(composer, -931512230) {
            Canvas(modifier.fillMaxSize()) {
                val stroke = width.dp.toPx()
                val line = colorOf(lineColor, Color.White)
                val handle = colorOf(handleColor, Color.White)
                if (preview.vertical) {
                    val y = size.height * position
                    drawLine(line, Offset(0f, y), Offset(size.width, y), stroke)
                    drawCircle(handle, 12.dp.toPx(), Offset(size.width / 2f, y))
                } else {
                    val x = size.width * position
                    drawLine(line, Offset(x, 0f), Offset(x, size.height), stroke)
                    drawCircle(handle, 12.dp.toPx(), Offset(x, size.height / 2f))
                }
            }
        }
    }
}

// ---- kinds 1 to 3: the cards of a card list ----

/** A card with a [title] and a button labelled [actionLabel]. */
class ActionCardItem(@JvmField val title: String, @JvmField val actionLabel: String)

/** A card with a [title] and a slider at [value] in [min]..[max]. */
class SliderCardItem(@JvmField val title: String, @JvmField val value: Float, @JvmField val min: Float, @JvmField val max: Float)

/** A card with a [title] and a switch that is [checked]. */
class ToggleCardItem(@JvmField val title: String, @JvmField val checked: Boolean)

/** What the cards of a card list report to. */
interface CardsController {
    /** An action card's button was pressed. */
    fun onAction()

    /** A slider card's value moves to [value]. */
    fun onValueChange(value: Float)

    /** A slider card's drag ended at [value]. */
    fun onValueChangeFinished(value: Float)

    /** A toggle card's switch was set to [checked]. */
    fun onToggle(checked: Boolean)
}

/** An action card's button ([kind] 9). */
class CardActionLambda(@JvmField val controller: CardsController, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 9) throw IllegalStateException("No card action of kind $kind")
        controller.onAction()
    }
}

/** A card's value callback: [kind] 6 a slider's move, 7 its drag's end, 8 a switch's change. */
class CardValueLambda(@JvmField val controller: CardsController, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> controller.onValueChange((value as Number).toFloat())
            7 -> controller.onValueChangeFinished((value as Number).toFloat())
            8 -> controller.onToggle(value as Boolean)
            else -> throw IllegalStateException("No card callback of kind $kind")
        }
    }
}

/** The cards, laid out in the box of their card. */
object CardItemViews {
    @JvmStatic
    fun actionCard(scope: BoxScope, item: ActionCardItem, onAction: Function0<Unit>, composer: Composer, changed: Int) {
        composeWith(composer, 1408119442) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.title, Modifier.weight(1f))
                TextButton(onClick = { onAction.invoke() }) { Text(item.actionLabel) }
            }
        }
    }

    @JvmStatic
    fun sliderCard(
        scope: BoxScope, item: SliderCardItem, onValueChange: Function1<Any?, Unit>, onFinish: Function1<Any?, Unit>,
        composer: Composer, changed: Int,
    ) {
        composeWith(composer, -1254110305) {
            var last = item.value
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(item.title)
                Slider(
                    value = item.value,
                    onValueChange = { last = it; onValueChange.invoke(it) },
                    valueRange = item.min..item.max,
                    onValueChangeFinished = { onFinish.invoke(last) },
                )
            }
        }
    }

    @JvmStatic
    fun toggleCard(scope: BoxScope, item: ToggleCardItem, onToggle: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composeWith(composer, 607716843) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.title, Modifier.weight(1f))
                Switch(checked = item.checked, onCheckedChange = { onToggle.invoke(it) })
            }
        }
    }
}

// ---- kind 4: items collected by a block, then shown ----

/** How collected items are laid out: [spacing] dp between them, [padding] dp around them. */
class CollectorStyle(@JvmField val spacing: Float, @JvmField val padding: Float)

/** Collects the items a block adds (each a composable of a composer and changed flags), then shows them. */
class ItemCollector {
    @JvmField
    val items: ArrayList<Function2<Composer, Int, Unit>> = ArrayList()

    /** Adds [content] after the items collected so far. */
    fun item(content: Function2<Composer, Int, Unit>) {
        items.add(content)
    }

    /** Shows the items collected, in order, in a column laid out by [style]. */
    fun render(style: CollectorStyle, composer: Composer, changed: Int) {
        val shown = ArrayList(items)
        composeWith(composer, -275096405) {
            Column(Modifier.padding(style.padding.dp), verticalArrangement = Arrangement.spacedBy(style.spacing.dp)) {
                for (content in shown) {
                    content.invoke(currentComposer, 0)
                }
            }
        }
    }
}
