package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The skin panel's parts (SkinDetectionScreen, SkinRetouchContent): its sliders, its blemish
 * switch's handler, its level bars, its weighted spacer and its restart block.
 */

/** A skin slider (kinds 0 and 2: the amount; 1 and 3: the shine removal); a move sets the value shown as [label], letting go applies it. */
class SkinSliderLabel(
    @JvmField val viewModel: SkinEffectViewModel,
    @JvmField val label: String,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, 1493587197) {
        val amount = kind % 2 == 0
        val state = if (amount) viewModel.amountState else viewModel.shineState
        Slider(
            value = state.floatValue,
            onValueChange = { if (amount) viewModel.setAmount(label, it, false) else viewModel.setShine(label, it, false) },
            onValueChangeFinished = {
                viewModel.setDefectValueAsync(Pair(label, label), if (amount) SkinValue.Refine else SkinValue.Shine, state.floatValue)
            },
            // 72 dp (the slider reaches 10 dp past it on either side): the panel's row, its 12 dp gaps, level bars and 66 dp
            // head beside the two sliders, fits a phone's 270 dp carousel card.
            modifier = Modifier.width(72.dp),
        )
    }
}

/** The blemish-removal switch turned: [onText] or [offText] is shown and the choice applied. */
class SkinToggleHandler(
    @JvmField val viewModel: SkinEffectViewModel,
    @JvmField val onText: String,
    @JvmField val offText: String,
    @JvmField val kind: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(on: Boolean) = viewModel.setDefectChoice(Pair(onText, offText), on, true)
}

/** A weight of its row or column: it takes [weight] of the room left, all of it when [fill]. */
class MeasureSpacer(fill: Boolean, weight: Float) : WeightElement(fill, weight)

/** The skin panel's restart block: composes SkinDetectionScreen.SkinDetectionContent again with the same arguments. */
class SkinDetectionRestart(@JvmField val viewModel: SkinEffectViewModel, @JvmField val changed: Int, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SkinDetectionScreen.SkinDetectionContent(viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
}

/** A vertical bar filled to [value] (0 to 1), light while [active]. */
fun levelBar(modifier: Modifier, value: Float, active: Boolean, composer: Composer) = composeWith(composer, -1307260478) {
    Box(modifier.width(4.dp).height(60.dp).background(Color(0x33FFFFFF))) {
        Box(
            Modifier.fillMaxWidth().fillMaxHeight(value.coerceIn(0f, 1f)).align(Alignment.BottomCenter)
                .background(if (active) Color.White else Color.Gray),
        )
    }
}
