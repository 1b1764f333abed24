/*
 * Wraps Compose and material3 pieces so content arrives as (Composer, Int) lambdas, each called
 * with currentComposer and 0 inside the wrapper's own container. AnchorPositionProvider places
 * AnchoredPopup beside its anchor. ScrimLayer and DismissLayer fill the space they are given.
 * ConfirmationDialog shows only while visible, and ExpandableMenu puts its items above the button
 * that opens it. Beyond remembered objects, the composables share no state.
 */
@file:JvmName("DispatchComposables")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

// The composables the shared Dispatch companion's helpers show, called through
// DispatchComposeCalls with the screens' composer.

/** Places a popup above (or below) its anchor, horizontally centred on it. */
private class AnchorPositionProvider(private val above: Boolean) : PopupPositionProvider {
    /**
     * Only the anchor's bounds and the popup's size are read; the window size and the layout
     * direction play no part.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Example: anchor left 100, width 40, popup width 80 gives 100 + (40 - 80) / 2 = 80, so
        // the popup spans 80 to 160 around the anchor's centre at 120.
        val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        // Above, the popup's bottom edge meets the anchor's top; below, its top starts at the
        // anchor's bottom.
        val y = if (above) anchorBounds.top - popupContentSize.height else anchorBounds.bottom
        return IntOffset(x, y)
    }
}

@Composable
fun AnchoredPopup(above: Boolean, content: (androidx.compose.runtime.Composer, Int) -> Unit) {
    // Keyed on above, so a new provider is made only when the side changes.
    val provider = remember(above) { AnchorPositionProvider(above) }
    Popup(popupPositionProvider = provider) {
        content(currentComposer, 0)
    }
}

@Composable
fun ScrimLayer(color: Long, content: (androidx.compose.runtime.Composer, Int) -> Unit) {
    // color is a Compose Color's packed value, in which an sRGB colour's ARGB sits in the high 32
    // bits, so a plain ARGB int does not give the same colour.
    Box(Modifier.fillMaxSize().background(Color(color.toULong()))) {
        content(currentComposer, 0)
    }
}

@Composable
fun DismissLayer(onDismiss: () -> Unit) {
    // With no indication and its own interaction source, a tap anywhere on the layer calls
    // onDismiss without a ripple.
    Box(
        Modifier.fillMaxSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onDismiss,
        ),
    )
}

@Composable
fun ConfirmationDialog(
    visible: Boolean,
    onKeep: () -> Unit,
    onConfirm: () -> Unit,
    titleRes: Int,
    keepRes: Int,
    confirmRes: Int,
    subtitleRes: Int,
    iconRes: Int,
) {
    // Returning early composes nothing, so setting visible to false removes the dialog; a back
    // press or an outside tap runs onKeep, as the keep button does.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onKeep,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmRes)) } },
        dismissButton = { TextButton(onClick = onKeep) { Text(stringResource(keepRes)) } },
        icon = { Icon(painterResource(iconRes), contentDescription = null) },
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(subtitleRes)) },
    )
}

@Composable
fun ExpandableMenu(
    expanded: Boolean,
    fab: (androidx.compose.runtime.Composer, Int) -> Unit,
    modifier: Modifier,
    content: (androidx.compose.runtime.Composer, Int) -> Unit,
) {
    Column(modifier, horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The items are composed before fab, so they stack above it with 12dp between them.
        if (expanded) {
            content(currentComposer, 0)
        }
        fab(currentComposer, 0)
    }
}

@Composable
fun ImportFab(onToggle: () -> Unit, rotation: State<Float>) {
    FloatingActionButton(onClick = onToggle) {
        // rotation is read during composition, so each new value recomposes and turns the label.
        Text("+", modifier = Modifier.rotate(rotation.value))
    }
}

@Composable
fun ImportMenu(onPhotos: () -> Unit, onCamera: () -> Unit, onDocuments: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.End) {
        // Each choice runs its action first, then onClose, so the menu closes after any pick.
        TextButton(onClick = { onPhotos(); onClose() }) { Text("Photos") }
        TextButton(onClick = { onCamera(); onClose() }) { Text("Camera") }
        TextButton(onClick = { onDocuments(); onClose() }) { Text("Files") }
    }
}

/**
 * The launcher is remembered; onResult receives the contract's parsed output.
 */
@Composable
fun <I, O> ResultLauncher(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> =
    rememberLauncherForActivityResult(contract, onResult)
