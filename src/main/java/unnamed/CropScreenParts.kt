package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/*
 * The crop screen's pieces that CropComposables hands to Compose: its content, its buttons' and
 * cards' insides, the gestures on the crop picture and the library calls it makes by short names.
 */

/** The library composables CropComposables calls by short names. */
object CropComposeBridges {
    /** The vector drawable [id] (ImageVector.vectorResource). */
    @JvmStatic
    fun vector(id: Int, composer: Composer): ImageVector = composeValue(composer) { ImageVector.vectorResource(id) }

    /**
     * A drop-down menu shown while [expanded], [offset] (dp, x in the high 32 bits of float bits,
     * y in the low) from its anchor, filled with [containerColor]; [content] is the menu's lowered
     * column content.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dropdownMenu(
        expanded: Boolean, onDismiss: Function0<Unit>, offset: Long, containerColor: Long, content: Any?,
        composer: Composer,
    ) = composeWith(composer, -1956819580) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            offset = DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            containerColor = colorOf(containerColor),
            content = content as @Composable ColumnScope.() -> Unit,
        )
    }
}

/** The crop tools' rotation label (RotationLabel.kt's Content) with an explicit composer. */
object RotationLabel {
    @JvmStatic
    fun a(viewModel: CropViewModel, composer: Composer, changed: Int) =
        composeWith(composer, 527334525) { Content(viewModel) }
}

/**
 * The inside of a crop tool card: [icon] tinted [contentColor] on a [color] fill, described by the
 * [textRes] string, running [onClick]; [modifier] the empty one when null.
 */
class CropTemplateCardContent(
    @JvmField val modifier: Modifier?,
    @JvmField val contentColor: Long,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val textRes: Int,
    @JvmField val icon: ImageVector,
    @JvmField val color: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, -2005926083) {
            Box(
                (modifier ?: Modifier)
                    .clip(CropShapes.card)
                    .background(colorOf(color))
                    .clickable(onClick = onClick)
                    .padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = stringResource(textRes), tint = colorOf(contentColor))
            }
        }
        return Unit
    }
}

/** The crop screen's shapes. */
object CropShapes {
    @JvmField
    val card: Shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
}

/**
 * The inside of the crop screen's close ([kind] 0) or done ([kind] 1) button: the label on a
 * [color] fill in [shape]. Close leaves (asking first when the crop changed), done applies it.
 */
class CropActionButtonContent(
    @JvmField val shape: Shape,
    @JvmField val viewModel: CropViewModel,
    @JvmField val color: Long,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            0 -> R.string.close
            1 -> R.string.done
            else -> throw IllegalStateException("No crop button of kind $kind")
        }
        composeWith(composer as Composer, if (kind == 0) -1021795431 else -997489776) {
            val action = remember(viewModel) { ViewModelActionLambda(viewModel, if (kind == 0) 7 else 6) }
            Box(
                Modifier
                    .defaultMinSize(minWidth = 120.dp)
                    .clip(shape)
                    .background(colorOf(color))
                    .clickable { action.invoke() }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(label))
            }
        }
        return Unit
    }
}

/** Opens the crop ratio menu: its shown flag [showing] is raised. */
class CropMenuOpenAction(@JvmField val showing: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        showing.value = true
    }
}

/**
 * The crop screen inside its box: the picture with the crop frame over it, the tools panel under
 * it ([isBifurcated]: the narrow layout, whose panel holds the close and done buttons) or beside it
 * (the wide layout, or [layoutDesign] true: a landscape one), with the close and done buttons
 * under the panel when it lacks them, and the question whether to discard the changes. The safe
 * drawing area is kept clear using [density] and [layoutDirection].
 */
class CropScreenContent(
    @JvmField val isBifurcated: Boolean,
    @JvmField val viewModel: CropViewModel,
    @JvmField val density: Density,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val layoutDesign: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, 484892081) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val navState = NavStates.local.current
        LaunchedEffect(viewModel, navState) { BinderNavigator(viewModel, navState).navigate() }
        // The widget's tap (MainActivity's) leaves the crop as its cancel does and hands the request on to the editor, shown
        // again, which then leaves as its Back does.
        val activity = LocalContext.current as? MainActivity
        LaunchedEffect(viewModel, activity) { activity?.viewModel?.editorBack?.let { val request = it.receive(); ViewModelActionLambda(viewModel, 5).invoke(); activity.lifecycleScope.launch { it.send(request) } } }
        val insets = WindowInsets.safeDrawing.asPaddingValues(density)
        val padding = PaddingValues(
            start = insets.calculateStartPadding(layoutDirection),
            top = insets.calculateTopPadding(),
            end = insets.calculateEndPadding(layoutDirection),
            bottom = insets.calculateBottomPadding(),
        )
        // A landscape layout puts the panel beside the picture even when it is narrow.
        if (isBifurcated && !layoutDesign) {
            Column(Modifier.fillMaxSize().padding(padding)) {
                Box(Modifier.weight(1f).fillMaxWidth()) { Workspace() }
                CropPanel(viewModel, Modifier.fillMaxWidth(), currentComposer, 0)
            }
        } else {
            Row(Modifier.fillMaxSize().padding(padding)) {
                Box(Modifier.weight(1f).fillMaxHeight()) { Workspace() }
                Column(Modifier.width(360.dp).fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                    CropPanel(viewModel, Modifier.fillMaxWidth(), currentComposer, 0)
                    // The narrow layout's panel holds the close and done buttons already.
                    if (!isBifurcated) CropActionButtons(viewModel, currentComposer, 8)
                }
            }
        }
        if (viewModel.zoomEnabled.value) {
            DiscardDialog()
        }
    }

    /** The picture, with the dimmed surroundings, frame and grid of the crop drawn over it. */
    @Composable
    private fun Workspace() {
        val overlay = remember(viewModel) { EditorActionHandler(viewModel, 0) }
        val resized = remember(viewModel) { EditorActionHandler(viewModel, 3) }
        val bitmap: Bitmap? = viewModel.bitmapState.value
        Box(
            Modifier
                .fillMaxSize()
                .padding(20.dp)
                .onSizeChanged { resized.invoke(it) }
                .drawWithContent {
                    drawContent()
                    // The frame needs a crop; none exists until the picture's size is known.
                    if (viewModel.cropState.value != null) overlay.invoke(this as DrawScope)
                },
        ) {
            if (bitmap != null) {
                CropImage(viewModel, bitmap, currentComposer, 0)
            }
        }
    }

    /** Asks whether to leave the crop and lose its changes. */
    @Composable
    private fun DiscardDialog() {
        val keep = remember(viewModel) { ViewModelActionLambda(viewModel, 4) }
        val discard = remember(viewModel) { ViewModelActionLambda(viewModel, 5) }
        AlertDialog(
            onDismissRequest = { keep.invoke() },
            confirmButton = { TextButton(onClick = { discard.invoke() }) { Text(stringResource(R.string.discard_option)) } },
            dismissButton = { TextButton(onClick = { keep.invoke() }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.discard_changes_title)) },
        )
    }
}

/**
 * A gesture on the crop picture, in its own coordinates (those of the crop). [kind] 0 drags the
 * frame's sides and corners, 1 moves the whole frame; each leaves the presses it does not take to
 * the other. A press within the handle size of a side takes that side.
 */
class CropPointerHandler(
    @JvmField val viewModel: CropViewModel,
    @JvmField val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val handle = HandleSize.dp.toPx()
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val start = viewModel.cropState.value?.cropRect ?: return@awaitEachGesture
            val sides = grabbedSides(start, down.position, handle)
            // Kind 0 takes presses on a side, kind 1 those inside the frame away from the sides.
            val takes = when (kind) {
                0 -> sides != null && sides.isNotEmpty()
                1 -> sides != null && sides.isEmpty()
                else -> throw IllegalStateException("No crop gesture of kind $kind")
            }
            if (!takes) return@awaitEachGesture
            var overSlop = Offset.Zero
            val dragStart = awaitTouchSlopOrCancellation(down.id) { change, over ->
                change.consume()
                overSlop = over
            } ?: return@awaitEachGesture
            viewModel.autoCropEnabled.value = true
            var moved = overSlop
            apply(start, sides!!, moved)
            drag(dragStart.id) { change ->
                moved += change.positionChange()
                change.consume()
                apply(start, sides, moved)
            }
            // A drag on the sides re-centres the frame when it ends; a move only ends.
            ViewModelActionLambda(viewModel, if (kind == 0) 0 else 9).invoke()
        }
    }

    /** The frame [start] changed by the drag so far, [moved], on the [sides] taken. */
    private fun apply(start: CropRect, sides: Set<BoundsProperty>, moved: Offset) {
        val dx = moved.x.roundToInt()
        val dy = moved.y.roundToInt()
        if (sides.isEmpty()) {
            val size = viewModel.getCropSize() ?: return
            val left = (start.left + dx).coerceIn(0, maxOf(0, size.width - start.width))
            val top = (start.top + dy).coerceIn(0, maxOf(0, size.height - start.height))
            viewModel.applyCropRect(CropRect(left, top, start.width, start.height), sides)
            return
        }
        var left = start.left
        var top = start.top
        var width = start.width
        var height = start.height
        if (BoundsProperty.x in sides) {
            left += dx
            width -= dx
        } else if (BoundsProperty.width in sides) {
            width += dx
        }
        if (BoundsProperty.y in sides) {
            top += dy
            height -= dy
        } else if (BoundsProperty.height in sides) {
            height += dy
        }
        viewModel.applyCropRect(CropRect(left, top, width, height), sides)
    }

    companion object {
        /**
         * The sides of [rect] a press at [at] takes: the left side adds x and width, the top y and
         * height, the right width and the bottom height; empty inside the frame away from the
         * sides, null outside it.
         */
        @JvmStatic
        fun grabbedSides(rect: CropRect, at: Offset, handle: Float): Set<BoundsProperty>? {
            val left = rect.left.toFloat()
            val top = rect.top.toFloat()
            val right = left + rect.width
            val bottom = top + rect.height
            if (at.x < left - handle || at.x > right + handle || at.y < top - handle || at.y > bottom + handle) return null
            val sides = LinkedHashSet<BoundsProperty>()
            if (abs(at.x - left) <= handle) {
                sides += BoundsProperty.x
                sides += BoundsProperty.width
            } else if (abs(at.x - right) <= handle) {
                sides += BoundsProperty.width
            }
            if (abs(at.y - top) <= handle) {
                sides += BoundsProperty.y
                sides += BoundsProperty.height
            } else if (abs(at.y - bottom) <= handle) {
                sides += BoundsProperty.height
            }
            if (sides.isEmpty() && (at.x < left || at.x > right || at.y < top || at.y > bottom)) return null
            return sides
        }
    }
}
