package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/** The range of a sky adjustment's slider. */
private const val SKY_ADJUSTMENT_RANGE = 100f

/** The sky tool's adjustments sheet. */
object SkyAdjustSheet {
    /**
     * One row per adjustment of [sky]: a switch for the flip, a slider (-100 to 100) for the others,
     * whose moves go to [controller] (logged when a move ends). While ![enableUi] the sheet is dimmed;
     * while ![enableTouchEvents] its controls take no input. Bit 1 of [defaults] means [modifier] was
     * left out.
     */
    @JvmStatic
    fun AdjustBottomSheet(sky: SkyAdjustmentEditableEntity, modifier: Modifier?, enableUi: Boolean,
                          enableTouchEvents: Boolean, controller: SkyReplacementController, composer: Composer,
                          changed: Int, defaults: Int) {
        composeWith(composer, 1943286117) {
            val colors = AppTheme.current.colors
            val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
            // A slider's move reaches the controller through its reference (onSkyAdjustmentSliderChanged).
            val onSliderChanged = remember(controller) { DelegatingFunction2(controller, 16) }
            // A drag's end reports the slider as it stands then (onSkyAdjustmentSliderDragEnd).
            val onSliderDragEnd = remember(controller) { DelegatingFunction(controller, 10) }
            Column(
                base.fillMaxWidth().alpha(if (enableUi) 1f else 0.5f).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (adjustment in sky.skyAdjustments) {
                    val label = adjustment.type.label
                    if (adjustment.type == SkyAdjustmentType.FLIP) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(label, color = Color(colors.textPrimary.toULong()), fontSize = 14.sp)
                            Spacer(Modifier.weight(1f))
                            Switch(
                                checked = sky.isSkyFlippedState.value,
                                onCheckedChange = { controller.toggleFlip() },
                                enabled = enableTouchEvents,
                            )
                        }
                    } else {
                        Text(label, color = Color(colors.textPrimary.toULong()), fontSize = 14.sp)
                        Slider(
                            value = adjustment.shownValue,
                            onValueChange = { onSliderChanged(adjustment, it.roundToInt()) },
                            enabled = enableTouchEvents,
                            valueRange = -SKY_ADJUSTMENT_RANGE..SKY_ADJUSTMENT_RANGE,
                            onValueChangeFinished = { onSliderDragEnd(controller.latest(adjustment)) },
                        )
                    }
                }
            }
        }
    }
}

/** The selected sky's adjustments sheet (a phone's): shown while a sky is selected and a sky replacement is attached. */
@Composable
fun SelectedSkyAdjustments(viewModel: SkyViewModel) {
    val selected = viewModel.selectedFlow.collectAsState().value
    val controller = viewModel.adjustments.current() ?: return
    val sky = controller.state.collectAsState().value
    if (selected != null) {
        SkyAdjustSheet.AdjustBottomSheet(sky, null, true, true, controller, currentComposer, 0, 2)
    }
}
