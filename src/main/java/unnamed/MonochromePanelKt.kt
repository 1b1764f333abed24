/*
 * Composables for a monochrome color panel. A MonochromeViewModel's uiState enables or disables
 * the panel, and its color buttons alternate above and below an intensity slider. The panel
 * collects state with lifecycle awareness and initializes the view model once with the context. It
 * also calls onStart and onStop as the lifecycle starts and stops. Each button wraps a swatch in a
 * tooltip whose side is chosen by the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galrotra.luminar.R

@Composable
fun MonochromeColorButton(
    modifier: Modifier = Modifier,
    tooltipBelow: Boolean,
    colorItem: MonochromeColor,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; the swatch receives it, so presses on
    // the swatch feed the pressed state collected here.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()

    Tooltip(
        colorItem.tooltipRes,
        position = if (tooltipBelow) TooltipPosition.BELOW else TooltipPosition.ABOVE,
    ) {
        // The pressed State object itself is passed down, not its current value.
        MonochromeColorSwatch(modifier, onClick, interactionSource, enabled, colorItem, selected, pressed)
    }
}

@Composable
fun MonochromePanel(
    viewModel: MonochromeViewModel = run {
        // Composition fails with an error when no ViewModelStoreOwner is provided.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view model is scoped to the owner, with no key, using the owner's default factory
        // and creation extras.
        viewModel(
            MonochromeViewModel::class,
            owner,
            null,
            rememberViewModelFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner)),
            ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner),
        )
    }
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Darkens the panel while it is disabled
    val alpha = if (state.isEnabled) {
        // At alpha 0 the background is fully transparent; when disabled, the 0xFF1A1A1A color is
        // drawn at 30% opacity.
        0f
    } else {
        0.3f
    }
    val context = LocalContext.current

    // Keyed on Unit, so initialize runs once when the panel enters composition, using the context
    // from that composition.
    LaunchedEffect(Unit) {
        viewModel.initialize(context)
    }
    // onStart runs each time the lifecycle reaches STARTED; onStop runs on stop or when the panel
    // leaves composition.
    LifecycleStartEffect(Unit) {
        viewModel.onStart()
        onStopOrDispose {
            viewModel.onStop()
        }
    }
    // The background comes before the vertical padding, so it also covers the padded area.
    Column(
        modifier = androidx.compose.foundation.layout.b.A(Modifier, null, 3)
            .background(Color(0xFF1A1A1A).copy(alpha = alpha), RectangleShape)
            .padding(vertical = 25.dp)
    ) {
        // Even-indexed colors above the slider
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 17.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Both rows walk the full list and filter by index parity; with six colors, indices 0,
            // 2 and 4 go above the slider and 1, 3 and 5 below.
            monochromeColors.forEachIndexed { index, colorItem ->
                if (index % 2 == 0) {
                    // Built during composition because stringResource is composable, then captured
                    // by the click lambda.
                    val contentDescription = stringResource(
                        R.string.monochrome_color_message_placeholder,
                        stringResource(R.string.monochrome),
                        stringResource(MonochromeViewModel.colorNameRes(colorItem.tone))
                    )
                    // Selection is decided by equality with viewModel.selectedColor() at
                    // composition time.
                    MonochromeColorButton(
                        tooltipBelow = false,
                        colorItem = colorItem,
                        selected = colorItem == viewModel.selectedColor(),
                        enabled = state.isEnabled,
                        onClick = {
                            viewModel.onColorSelected(colorItem, contentDescription)
                        }
                    )
                }
            }
        }

        // Of the four callbacks, in order change, change finished, preview and reset, only the
        // change callback also forwards the context.
        MonochromeSlider(
            Modifier.padding(horizontal = 15.dp),
            viewModel,
            52.dp,
            13.dp,
            R.drawable.bg_high_slider_monochrome,
            { viewModel.onIntensityChange(it, context) },
            { viewModel.onIntensityChangeFinished() },
            { viewModel.onIntensityPreview(it) },
            { viewModel.onIntensityReset() },
        )

        // Odd-indexed colors below the slider, flipped upside down
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // This row uses wider horizontal padding (48.dp against 17.dp above), so its buttons
            // sit further inside.
            monochromeColors.forEachIndexed { index, colorItem ->
                if (index % 2 != 0) {
                    val contentDescription = stringResource(
                        R.string.monochrome_color_message_placeholder,
                        stringResource(R.string.monochrome),
                        stringResource(MonochromeViewModel.colorNameRes(colorItem.tone))
                    )
                    // The 180-degree rotation flips the whole swatch, and the tooltip opens below
                    // so it points away from the slider.
                    MonochromeColorButton(
                        modifier = Modifier
                            .rotate(180f),
                        tooltipBelow = true,
                        colorItem = colorItem,
                        selected = colorItem == viewModel.selectedColor(),
                        enabled = state.isEnabled,
                        onClick = {
                            viewModel.onColorSelected(colorItem, contentDescription)
                        }
                    )
                }
            }
        }
    }
}
