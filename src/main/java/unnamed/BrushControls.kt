/*
 * Sizes and adjusts the erase brush, from 0 to 1 of the slider. Both sliders lay out the same
 * three parts, a "-" step button, the size slider and a "+" step button, upright or lying down,
 * and all of them hand the new size back through callbacks rather than keeping it. The shown size
 * comes only from the size argument, so the slider moves only once the caller passes the new value
 * back in. brushDiameter maps that size to the circle that SizePreview draws.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

/** The diameter of the erase brush of [size] (0 to 1 of the slider). */
fun brushDiameter(size: Float): Dp = lerp(8.dp, 96.dp, size.coerceIn(0f, 1f))

/** The step of the brush slider's "-" and "+" buttons. */
private const val BRUSH_STEP = 0.05f

/** The erase brush's size slider and the circle that shows the size while it changes. */
object BrushControls {
    /**
     * The brush slider, upright at the canvas' edge (portrait). Dragging calls [onValueChange] with
     * the size and shows the size preview ([onPreviewVisibilityChange] true), and the end of the
     * drag calls [onValueChangeFinished] and hides it again. The "-" and "+" buttons step the size
     * by [BRUSH_STEP] through [onSecondaryValueChange] and [onSecondaryValueChangeFinished].
     */
    @JvmStatic
    fun VerticalSlider(modifier: Modifier, size: Float, onValueChange: Function1<Any?, Any?>,
                       onValueChangeFinished: Function0<*>, onSecondaryValueChange: Function1<Any?, Any?>,
                       onSecondaryValueChangeFinished: Function0<*>, onPreviewVisibilityChange: Function1<Any?, Any?>,
                       composer: Composer, changed: Int) {
        // Top to bottom: "+", then the slider, then "-". The rotated slider's largest value sits
        // at the top, so each button sits at the end it moves toward.
        composeWith(composer, 1630140431) {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                StepButton("+", size, BRUSH_STEP, onSecondaryValueChange, onSecondaryValueChangeFinished)
                Box(Modifier.size(48.dp, 200.dp), contentAlignment = Alignment.Center) {
                    // Rotation does not change layout, so the 48 by 200 dp box holds the upright
                    // space. requiredWidth overrides the box's 48 dp width so the track is 200 dp
                    // long before it is turned a quarter turn counterclockwise.
                    SizeSlider(Modifier.requiredWidth(200.dp).rotate(-90f), size, onValueChange, onValueChangeFinished,
                        onPreviewVisibilityChange)
                }
                StepButton("-", size, -BRUSH_STEP, onSecondaryValueChange, onSecondaryValueChangeFinished)
            }
        }
    }

    /** The brush slider lying along the bottom panel (landscape and the generative row); as [VerticalSlider]. */
    @JvmStatic
    fun HorizontalSlider(modifier: Modifier, size: Float, onValueChange: Function1<Any?, Any?>,
                         onValueChangeFinished: Function0<*>, onSecondaryValueChange: Function1<Any?, Any?>,
                         onSecondaryValueChangeFinished: Function0<*>, onPreviewVisibilityChange: Function1<Any?, Any?>,
                         composer: Composer, changed: Int) {
        composeWith(composer, -1150338245) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                StepButton("-", size, -BRUSH_STEP, onSecondaryValueChange, onSecondaryValueChangeFinished)
                // The slider takes all the width the two 32 dp buttons leave.
                SizeSlider(Modifier.weight(1f), size, onValueChange, onValueChangeFinished, onPreviewVisibilityChange)
                StepButton("+", size, BRUSH_STEP, onSecondaryValueChange, onSecondaryValueChangeFinished)
            }
        }
    }

    /** The brush of [size] as an outlined circle of its diameter, while the size changes. */
    @JvmStatic
    fun SizePreview(size: Float, changed: Int, composer: Composer, modifier: Modifier) {
        // Size 0.5 gives a 52 dp circle, since 8 + 0.5 × (96 − 8) = 52; size 1 gives 96 dp. The
        // padding comes before the size, so the circle starts 24 dp in.
        composeWith(composer, 2046211390) {
            val colors = AppTheme.current.colors
            // The fill is the accent at 40% opacity, so what lies beneath still shows through the
            // circle.
            Box(
                modifier.padding(start = 24.dp).size(brushDiameter(size))
                    .background(Color(colors.accent.toULong()).copy(alpha = 0.4f), CircleShape)
                    .border(2.dp, Color(colors.textPrimary.toULong()), CircleShape),
            )
        }
    }

    @Composable
    private fun SizeSlider(modifier: Modifier, size: Float, onValueChange: Function1<Any?, Any?>,
                           onValueChangeFinished: Function0<*>, onPreviewVisibilityChange: Function1<Any?, Any?>) {
        val colors = AppTheme.current.colors
        // Material3's Slider defaults to the range 0 to 1, the same range brushDiameter and the
        // step buttons use.
        Slider(
            value = size,
            onValueChange = {
                onPreviewVisibilityChange.invoke(true)
                onValueChange.invoke(it)
            },
            onValueChangeFinished = {
                onValueChangeFinished.invoke()
                onPreviewVisibilityChange.invoke(false)
            },
            modifier = modifier,
            colors = SliderDefaults.colors(
                thumbColor = Color(colors.textPrimary.toULong()),
                activeTrackColor = Color(colors.accent.toULong()),
                inactiveTrackColor = Color(colors.divider.toULong()),
            ),
        )
    }

    /**
     * A tap gives one step: the new size, then the end of the change, the same pair of calls a
     * drag makes. It never touches the preview callback.
     */
    @Composable
    private fun StepButton(label: String, size: Float, step: Float, onChange: Function1<Any?, Any?>, onFinished: Function0<*>) {
        val colors = AppTheme.current.colors
        Box(
            Modifier.size(32.dp).background(Color(colors.layer.toULong()), CircleShape).clickable {
                // The result is kept to 0 to 1. For example, 0.98 + 0.05 gives 1.0, and 0.02 −
                // 0.05 gives 0.
                onChange.invoke((size + step).coerceIn(0f, 1f))
                onFinished.invoke()
            },
            contentAlignment = Alignment.Center,
        ) {
            Text(label, color = Color(colors.textPrimary.toULong()), fontSize = 18.sp)
        }
    }
}
