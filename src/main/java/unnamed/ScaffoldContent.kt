package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** Composition helpers of the screens' scaffolds, by the names they call them. */
object ScaffoldContent {
    /** Runs [content] with [value] provided (Compose's CompositionLocalProvider; see c6b). */
    @JvmStatic
    fun h(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        c6b.h(value, content, composer, changed)

    /**
     * [label] as a field's label in [style] and [color] (a packed Color; unspecified keeps the
     * style's), calling [onClick] when tapped if there is one. A set bit of [defaults] leaves that
     * argument at its default: 2 the modifier (Modifier), 4 the style (the local text style).
     */
    @JvmStatic
    fun render(
        label: String, modifier: Modifier?, style: TextStyle?, color: Long, onClick: Function0<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        composeWith(composer, -1203587245) {
            Text(
                text = label,
                modifier = if (onClick != null) base.clickable { onClick.invoke() } else base,
                color = Color(color.toULong()),
                style = if (defaults and 4 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /**
     * The light panel's (ToneSlidersKt's) slider of [type] under its [label] (in [firstColor]), [height] dp high:
     * [value] over 0..1 on a band of [colors] (ColorOps) with the number [shownValue] gives for it; a drag hands each
     * value to [onValueChange] and its end calls [onValueChangeFinished], a double tap [onReset] (see TickSlider).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Slider(
        height: Float, label: String, type: ToneType, firstColor: Long, secondColor: Long, colors: List<*>, value: Float,
        onValueChange: Function1<*, *>, onReset: Function0<*>, shownValue: Function1<*, *>, onValueChangeFinished: Function0<*>,
        enabled: Boolean, flag: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeScreen(composer, 0) {
        Column(Modifier.height(height.dp).semantics(mergeDescendants = true) {}) {
            Text(label, color = Color(firstColor.toULong()))
            TickSlider(
                Modifier.fillMaxWidth().weight(1f), value, AdjustmentType.TINT, onValueChange as (Float) -> Any?,
                onReset as () -> Any?, shownValue as (Float) -> Any?, onValueChangeFinished as () -> Any?, enabled,
                colors.map { Color((it as ColorOps).value.toULong()) }, RoundedCornerShape(10.dp),
            )
        }
    }
}
