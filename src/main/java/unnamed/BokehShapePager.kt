package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/*
 * The portrait-bokeh screen's shape pager and blur control (ComposeParcelUtils.PagerScreen): one
 * page per bokeh shape, the pager standing on the state's shape. A page the user settles on
 * becomes the tool's shape; a shape the view model restores (its events) moves the pager there,
 * silently (the view model's isLoading flag, cleared once the pager has moved or the user drags it).
 */

/** The shape the engine holds, the default shape when it holds none. */
val BokehViewModel.engineShape: ShapeType get() = shapeSettingField.readPattern()?.let(ShapeType::fromPattern) ?: ShapeType.DEFAULT

/** The page of [shape] in the pager. */
fun shapePage(shape: ShapeType): Int = shape.ordinal

/**
 * Keeps the pager on [shape] when the state's shape changes from elsewhere (an undo, a reset);
 * [onInPlace] runs once the pager stands on it.
 */
@Composable
fun BokehPagerFollowsShape(shape: ShapeType, pager: PagerState, onInPlace: () -> Any?) {
    LaunchedEffect(shape) {
        if (pager.settledPage != shapePage(shape)) {
            pager.scrollToPage(shapePage(shape))
        }
        onInPlace()
    }
}

/** Runs [onUserDrag] whenever the user starts dragging the pager. */
@Composable
fun BokehPagerDragWatcher(pager: PagerState, onUserDrag: () -> Any?) {
    LaunchedEffect(pager) {
        pager.interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction.Start) onUserDrag()
        }
    }
}

/**
 * The shapes' pager: each page the shape's title, the current one in full white; a tapped shape
 * becomes [model]'s shape at once and is scrolled to. Faded while the tool has no blur ([active]
 * false) or the photo has no depth, and hidden until the pager stands on the state's shape
 * ([inPlace]).
 */
@Composable
fun BokehShapePager(
    pager: PagerState,
    shape: ShapeType,
    depthEnabled: Boolean,
    active: Boolean,
    inPlace: Boolean?,
    model: BokehViewModel,
) {
    val scope = rememberCoroutineScope()
    val alpha by animateFloatAsState(
        when {
            inPlace != true -> 0.0f
            active && depthEnabled -> 1.0f
            else -> 0.5f
        },
        label = "shapePagerAlpha",
    )
    HorizontalPager(
        state = pager,
        modifier = Modifier.fillMaxWidth().height(48.dp).alpha(alpha),
        contentPadding = PaddingValues(horizontal = 120.dp),
        key = { page -> ShapeType.entries[page].name },
    ) { page ->
        val pageShape = ShapeType.entries[page]
        Box(
            Modifier.fillMaxWidth().clickable {
                if (pageShape != shape) BokehViewModel.setShapeType(model, pageShape)
                scope.launch { pager.animateScrollToPage(page) }
            }.padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                stringResource(pageShape.titleRes),
                color = if (pageShape == shape) Color.White else Color.White.copy(alpha = 0.5f),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * The blur amount's slider under its label: it shows [blurState]'s value and hands each move to
 * the view model (BokehViewModel.setShapeTypeState, which writes the amount to the engine); let
 * go, the amount is recorded as a history step (updateSavedParameter); [horizontalPadding] in dp on both sides.
 */
@Composable
fun BokehBlurSlider(blurState: MutableState<*>, model: BokehViewModel, modifier: Modifier?, horizontalPadding: Float) {
    LabeledControl(R.string.bokeh_blur, null, (modifier ?: Modifier).padding(horizontal = horizontalPadding.dp)) {
        Slider(
            value = (blurState.value as Number).toFloat(),
            onValueChange = { value -> BokehViewModel.setShapeTypeState(model, value, 0) },
            onValueChangeFinished = { model.updateSavedParameter(BlurParameter.AMOUNT) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The blur control of the bokeh screen (mask bit 4 defaults the modifier, bit 8 the padding, 24 dp). */
fun mq4.j(blurState: Any?, model: BokehViewModel, modifier: Modifier?, horizontalPadding: Float, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
    h57.blurAmount(
        blurState as MutableState<*>, model, if (mask and 4 != 0) null else modifier,
        if (mask and 8 != 0) 24.0f else horizontalPadding, composer, changed,
    )

/** The pager's page count ([kind] 13: one page per bokeh shape). */
class sm6(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        13 -> ShapeType.entries.size
        else -> throw IllegalStateException("No page count of kind $kind")
    }
}

/** A bokeh view model's callback of [kind]: 1 clears its restored-shape flag (isLoading). */
class bw6(@JvmField val model: BokehViewModel, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            1 -> model.isLoading = false
            else -> throw IllegalStateException("No bokeh callback of kind $kind")
        }
        return Unit
    }
}

/** A function over a state, of [kind]: 10 reads [state]'s value, 21 sets the boolean [state] to true. */
fun ho(state: Any?, kind: Int): ho = {
    when (kind) {
        10 -> (state as androidx.compose.runtime.State<*>).value
        21 -> {
            (state as MutableState<Any?>).value = true
            Unit
        }
        else -> throw IllegalStateException("No state function of kind $kind")
    }
}

/**
 * The bokeh screen's effect of [kind] 5: moves [pager] to each shape [model] restores (its
 * events), and makes the page the pager settles on the tool's shape; after a settle the
 * restored-shape flag is cleared, so only the restore's own move goes without a message.
 */
class ew6(
    @JvmField val model: BokehViewModel,
    @JvmField val pager: PagerState,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind != 5) throw IllegalStateException("No bokeh effect of kind $kind")
        // The panel opens on the engine's shape: one restored (a revert, a paste, their Undo or Redo) while no pager was shown went only as an event.
        model.state.value.shapeTypeState.value = model.engineShape
        coroutineScope {
            launch {
                model.events.collect { event ->
                    if (event is ShapeType && pager.currentPage != shapePage(event)) {
                        pager.animateScrollToPage(shapePage(event))
                    }
                }
            }
            snapshotFlow { pager.settledPage }.drop(1).collect { page ->
                val shape = ShapeType.entries[page]
                // The engine's own shape (one restored) is only shown: nothing goes back to the engine, no step is recorded.
                if (shape == model.engineShape) model.state.value.shapeTypeState.value = shape
                else if (model.state.value.shapeTypeState.value != shape) {
                    BokehViewModel.setShapeType(model, shape)
                }
                model.isLoading = false
            }
        }
    }
}
