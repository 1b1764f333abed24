package unnamed

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/*
 * The monochrome panel's parts (MonochromePanelKt): its colour swatches and their tooltips, the
 * intensity slider, and the panel's calls on the monochrome view model (its state, start and
 * stop, the colour picked and the intensity set).
 */

/** A swatch of the monochrome panel: a monochrome preset (its colour filter and intensity). */
typealias MonochromeColor = MonochromePreset

/** The colour filter a swatch darkens. */
val MonochromePreset.tone: ColorFilter
    get() = color

/** The text of a swatch's tooltip: its colour's name. */
val MonochromePreset.tooltipRes: Int
    get() = MonochromeViewModel.labelRes(color)

/** The name of [tone] (its string resource). */
fun MonochromeViewModel.Companion.colorNameRes(tone: ColorFilter): Int = MonochromeViewModel.labelRes(tone)

/** The swatches: one a colour filter, None left out (the slider's reset gives it). */
val monochromeColors: List<MonochromeColor>
    get() = MonochromePresets.presets.filter { it.color != ColorFilter.None }

/** What the monochrome panel shows: whether it takes input. */
data class MonochromeUiState(val isEnabled: Boolean)

/** The panel state of each monochrome view model. */
class MonochromePanelStates private constructor() {
    @JvmField
    val state = MutableStateFlow(MonochromeUiState(isEnabled = false))

    companion object {
        private val byModel = java.util.WeakHashMap<MonochromeViewModel, MonochromePanelStates>()

        @JvmStatic
        @Synchronized
        fun of(viewModel: MonochromeViewModel): MonochromePanelStates = byModel.getOrPut(viewModel) { MonochromePanelStates() }
    }
}

/** What the monochrome panel shows. */
val MonochromeViewModel.uiState: StateFlow<MonochromeUiState>
    get() = MonochromePanelStates.of(this).state.asStateFlow()

/** The panel entered the composition: the stored monochrome state is read, and its status line named. */
fun MonochromeViewModel.initialize(context: Context) {
    lastLabel = context.getString(R.string.monochrome)
    loadState()
}

/** The panel is started: it takes input. */
fun MonochromeViewModel.onStart() {
    MonochromePanelStates.of(this).state.update { it.copy(isEnabled = true) }
}

/** The panel is stopped (or leaves while started): the colour shown is confirmed and the panel takes no input. */
fun MonochromeViewModel.onStop() {
    commitState()
    MonochromePanelStates.of(this).state.update { it.copy(isEnabled = false) }
}

/** The swatch of the colour filter applied (whatever its intensity); null for None. */
fun MonochromeViewModel.selectedColor(): MonochromeColor? = monochromeColors.firstOrNull { it.color == getPreset().color }

/**
 * A swatch was tapped: its colour is applied at full intensity, with [description] as the status
 * shown, and recorded; tapping the applied colour again goes back to no filter.
 */
fun MonochromeViewModel.onColorSelected(colorItem: MonochromeColor, description: String) {
    lastStatus = description
    setPreset(if (getPreset().color == colorItem.color) MonochromeDefaults.preset else colorItem)
    recordColor()
}

/** The colour applied becomes a history step (AdjustmentSlider's kind 6) from the one last recorded ([MonochromeViewModel.colorCode]), and the one last recorded. */
private fun MonochromeViewModel.recordColor() = viewModelScope.launch {
    controller.queue.submit(AdjustmentSlider(this@recordColor))
    colorCode = getPreset().intensity
}

/** The slider moves: the intensity shown follows, its value is shown as the status, and the colour under it is applied. */
fun MonochromeViewModel.onIntensityChange(value: Float, context: Context) {
    intensityState.floatValue = value
    showValueHint(AdjustmentViewModel.formatValue(value), lastLabel ?: context.getString(R.string.monochrome), null)
    MonochromeColorListener(this, context, 0).invoke(value)
}

/** The slider was let go: it settles on the place of the colour applied, which is recorded. */
fun MonochromeViewModel.onIntensityChangeFinished() {
    intensityState.floatValue = MonochromePreset.intensityOf(getPreset())
    recordColor()
}

/** The slider is dragged without a change yet applied: the intensity shown follows. */
fun MonochromeViewModel.onIntensityPreview(value: Float) {
    intensityState.floatValue = value
}

/** The slider was reset: no filter. */
fun MonochromeViewModel.onIntensityReset() {
    setPreset(MonochromeDefaults.preset)
}

/** The view model factory of the panel's store owner, remembered while the factory stays the same. */
@Composable
fun rememberViewModelFactory(factory: ViewModelProvider.Factory): ViewModelProvider.Factory = remember(factory) { factory }

/** Where a tooltip shows: above or below its anchor. */
enum class TooltipPosition {
    ABOVE,
    BELOW,
}

/** Places a tooltip centred on its anchor, above or below it, kept inside the window. */
private class TooltipPlacement(private val position: TooltipPosition, private val gap: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
            .coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        val y = if (position == TooltipPosition.ABOVE) {
            anchorBounds.top - popupContentSize.height - gap
        } else {
            anchorBounds.bottom + gap
        }
        return IntOffset(x, y.coerceIn(0, (windowSize.height - popupContentSize.height).coerceAtLeast(0)))
    }
}

/** [content] with the tooltip [textRes] shown [position] it while it is long-pressed. */
@Composable
fun Tooltip(textRes: Int, position: TooltipPosition, content: @Composable () -> Unit) {
    var visible by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.pointerInput(Unit) {
            detectTapGestures(
                onLongPress = { visible = true },
                onPress = {
                    tryAwaitRelease()
                    visible = false
                },
            )
        },
    ) {
        content()
        if (visible) {
            Popup(popupPositionProvider = remember(position) { TooltipPlacement(position, 16) }) {
                Text(
                    stringResource(textRes),
                    color = Color.White,
                    modifier = Modifier
                        .background(Color(0xE6333333), RoundedCornerShape(6.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
    }
}

/** The colour a swatch shows for [filter]. */
private fun swatchColor(filter: ColorFilter): Color = when (filter) {
    ColorFilter.None -> Color.Gray
    ColorFilter.Cyan -> Color.Cyan
    ColorFilter.Red -> Color.Red
    ColorFilter.Yellow -> Color.Yellow
    ColorFilter.Green -> Color.Green
    ColorFilter.Magenta -> Color.Magenta
    ColorFilter.Blue -> Color.Blue
}

/**
 * A colour swatch: a circle of its colour, ringed while [selected], shrunk while [pressed], dimmed
 * while not [enabled]; a tap (reported into [interactionSource]) gives [onClick].
 */
@Composable
fun MonochromeColorSwatch(
    modifier: Modifier,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    colorItem: MonochromeColor,
    selected: Boolean,
    pressed: State<Boolean>,
) {
    val name = stringResource(colorItem.tooltipRes)
    Box(
        modifier = modifier
            .semantics { contentDescription = name }
            .size(40.dp)
            .scale(if (pressed.value) 0.9f else 1f)
            .alpha(if (enabled) 1f else 0.5f)
            .then(if (selected) Modifier.border(BorderStroke(2.dp, Color.White), CircleShape) else Modifier)
            .padding(4.dp)
            .clip(CircleShape)
            .background(swatchColor(colorItem.tone), CircleShape)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick),
    )
}

/**
 * The intensity slider of [viewModel] over a track drawn from [trackRes], [height] high with a
 * thumb [thumbSize] wide. A move previews and changes the intensity, letting go applies it, and a
 * double tap resets it.
 */
@Composable
fun MonochromeSlider(
    modifier: Modifier,
    viewModel: MonochromeViewModel,
    height: Dp,
    thumbSize: Dp,
    trackRes: Int,
    onChange: (Float) -> Unit,
    onChangeFinished: () -> Unit,
    onPreview: (Float) -> Unit,
    onReset: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .pointerInput(Unit) { detectTapGestures(onDoubleTap = { onReset() }) },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(thumbSize)
                .clip(RoundedCornerShape(thumbSize / 2))
                .paint(painterResource(trackRes), contentScale = ContentScale.FillBounds),
        )
        Slider(
            value = viewModel.intensityState.floatValue,
            onValueChange = { value ->
                onPreview(value)
                onChange(value)
            },
            onValueChangeFinished = onChangeFinished,
            valueRange = 0f..100f,
            enabled = state.isEnabled,
            colors = SliderDefaults.colors(activeTrackColor = Color.Transparent, inactiveTrackColor = Color.Transparent),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The monochrome panel (MonochromePanel) as the tool screens' lambdas call it with a composer. */
object MonochromePanelKt {
    @JvmStatic
    fun Content(viewModel: MonochromeViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        MonochromePanelCalls.panel(viewModel, composer)
    }
}
