/*
 * Wraps two Material3 composables in plain-typed signatures: widths arrive as floats read as dp,
 * colours become Color through their unsigned bits, and the stroke cap arrives as an int code.
 * Each call passes every argument by name, so the library gets one resolved value per parameter.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/*
 * Material3 composables whose compiled names Java cannot call (ModalBottomSheet,
 * CircularProgressIndicator), for the renamed calls bw5.a and ic7.a. A null argument stands for
 * the library's default.
 */

/** material3's ModalBottomSheet; colours are packed Color values. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheetCall(
    onDismiss: () -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    sheetMaxWidth: Float,
    sheetGesturesEnabled: Boolean,
    shape: Shape?,
    containerColor: Long?,
    contentColor: Long?,
    scrimColor: Long?,
    dragHandle: (@Composable () -> Unit)?,
    defaultDragHandle: Boolean,
    contentWindowInsets: (@Composable () -> WindowInsets)?,
    properties: ModalBottomSheetProperties?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The container colour is resolved first because the content colour's fallback,
    // contentColorFor(container), depends on it; toULong keeps the long's bits, so a packed colour
    // whose top bit is set, a negative long, converts unchanged.
    val container = if (containerColor != null) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor
    // defaultDragHandle true wins over any dragHandle passed; when it is false, a null dragHandle
    // means the sheet shows no handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth.dp,
        sheetGesturesEnabled = sheetGesturesEnabled,
        shape = shape ?: BottomSheetDefaults.ExpandedShape,
        containerColor = container,
        contentColor = if (contentColor != null) Color(contentColor.toULong()) else contentColorFor(container),
        scrimColor = if (scrimColor != null) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
        dragHandle = if (defaultDragHandle) ({ BottomSheetDefaults.DragHandle() }) else dragHandle,
        contentWindowInsets = contentWindowInsets ?: { BottomSheetDefaults.windowInsets },
        properties = properties ?: ModalBottomSheetProperties(),
        content = content,
    )
}

/**
 * material3's indeterminate CircularProgressIndicator; colours are packed Color values, the stroke
 * cap is StrokeCap's value (0 butt, 1 round, 2 square).
 */
@Composable
fun ProgressRingCall(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long?, strokeCap: Int?, gapSize: Float?) {
    // No progress value is passed, so this overload draws the indeterminate ring; a null
    // trackColor or gapSize falls back to the indicator defaults.
    CircularProgressIndicator(
        modifier = modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        trackColor = if (trackColor != null) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap = when (strokeCap) {
            // Only null picks the library's default indeterminate cap; code 0 does not.
            null -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            1 -> StrokeCap.Round
            // Code 2 gives Square; every other non-null code, 0 or an out-of-range 5 alike, falls
            // to Butt in the else branch.
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        gapSize = if (gapSize != null) gapSize.dp else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    )
}
