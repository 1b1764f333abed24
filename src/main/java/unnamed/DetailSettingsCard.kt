package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The lines screen's card of detail sliders beside its large details card: small details, medium
 * details and sharpen, each with its label. Moving a slider makes its level the one shown
 * ([onLevelChange] with the level; with null once let go); the label of [level] is in the accent
 * colour; a slider let go is a step of the edit history. The sliders take no input while the view model's enabled
 * state is off.
 */
object DetailSettingsCard {
    private val levels = listOf(DetailLevel.SMALL, DetailLevel.MEDIUM, DetailLevel.SHARPEN)

    @JvmStatic
    fun Content(
        modifier: Modifier,
        viewModel: SliderViewModel,
        level: DetailLevel?,
        onLevelChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer, 1810356721) {
            val colors = AppTheme.current.colors
            val enabled = viewModel.enabledState.collectAsState().value.enabled
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(colors.card.toULong()))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
            ) {
                for (option in levels) Column(Modifier.semantics {}) {
                    val state = sliderStateOf(viewModel, option)
                    Text(
                        text = stringResource(option.labelRes),
                        color = Color((if (option == level) colors.accent else colors.textPrimary).toULong()),
                        fontSize = 12.sp,
                    )
                    Slider(
                        value = state.floatValue,
                        onValueChange = { value ->
                            onLevelChange.invoke(option)
                            moveSlider(viewModel, option, value)
                        },
                        onValueChangeFinished = {
                            onLevelChange.invoke(null)
                            record(viewModel, option, state.floatValue)
                        },
                        enabled = enabled,
                        colors = SliderDefaults.colors(
                            thumbColor = Color(colors.accent.toULong()),
                            activeTrackColor = Color(colors.accent.toULong()),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }

    private fun sliderStateOf(viewModel: SliderViewModel, level: DetailLevel): SliderState = when (level) {
        DetailLevel.SMALL -> viewModel.smallSliderState
        DetailLevel.MEDIUM -> viewModel.mediumSliderState
        DetailLevel.LARGE -> viewModel.largeSliderState
        DetailLevel.SHARPEN -> viewModel.sharpenSliderState
    }

    /**
     * Records [value] let go on [level]'s slider in the edit history, from the value last recorded for it (read when
     * the step is built), which it becomes; nothing while the history is undoing or redoing a step.
     */
    private fun record(viewModel: SliderViewModel, level: DetailLevel, value: Float) {
        viewModel.viewModelScope.launch {
            val history = viewModel.services.suspendFlow
            if (history.mutex.isLocked) return@launch
            val step = AdjustmentSlider(level, value, viewModel, level.label)
            SliderViewModel.setSliderValueForTab(viewModel, value, level)
            history.apply(step)
        }
    }

    /** Moves [level]'s slider to [value] as a drag does: at once, with its sound and haptics. */
    private fun moveSlider(viewModel: SliderViewModel, level: DetailLevel, value: Float) {
        when (level) {
            DetailLevel.SMALL -> viewModel.updateSmallSlider(level.label, value, true, false)
            DetailLevel.MEDIUM -> viewModel.updateMediumSlider(level.label, value, true, false)
            DetailLevel.LARGE -> viewModel.updateLargeSlider(level.label, value, true, false)
            DetailLevel.SHARPEN -> viewModel.updateSharpenSlider(level.label, value, true, false)
        }
    }
}
