package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The icons the suite screen shows where it names none. */
object DefaultIcons {
    /** The overlay's mark: a solid square. */
    @JvmField
    val icon: ImageVector = ImageVector.Builder("overlay", 24.dp, 24.dp, 24f, 24f).addPath(
        PathData {
            moveTo(4f, 4f)
            lineTo(20f, 4f)
            lineTo(20f, 20f)
            lineTo(4f, 20f)
            close()
        },
        fill = SolidColor(Color.White),
    ).build()
}

/** The suite screen's action row and overlay box. */
object SuiteActions {
    /**
     * The action panel beside the canvas: the current tab's name over the compare button. Holding the
     * compare button down reports true to [onPressedChanged] (the original shows), letting go false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun deviceLayoutContainer(modifier: Modifier?, currentTab: EditorTab, formFactor: FormFactor, onPressedChanged: Function1<*, *>,
                              composer: Composer, changed: Int) {
        val onPressed = onPressedChanged as Function1<Any?, Any?>
        composeWith(composer, 1309822512) {
            Column((modifier ?: Modifier).padding(horizontal = 8.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text((currentTab as? Enum<*>)?.name?.lowercase()?.replaceFirstChar { it.uppercase() } ?: currentTab.toString(),
                    color = MaterialTheme.colorScheme.onSurface)
                Box(
                    Modifier.testTag("compare")
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                        .pointerInput(onPressed) {
                            detectTapGestures(onPress = {
                                onPressed(true)
                                try {
                                    tryAwaitRelease()
                                } finally {
                                    onPressed(false)
                                }
                            })
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    Text(androidx.compose.ui.res.stringResource(com.galrotra.luminar.R.string.original), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    /** A box with [icon] ([size] dp) at its top end over [content]. The other arguments are the box's defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun iconBox(icon: ImageVector, size: Float, kind: Int, modifier: Modifier?, tint: Any?, elevation: Float, dismissible: Boolean,
                content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, -1437520317) {
            Box((modifier ?: Modifier).fillMaxWidth()) {
                (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
                Icon(icon, null, Modifier.align(Alignment.TopEnd).size(size.dp))
            }
        }
    }
}

/** The suite's overlay content: the full-screen toggle; [overlay] true (the overlay over the photo) offers to leave it. */
class OverlayContent(
    @JvmField val overlay: Boolean,
    @JvmField val editorViewModel: EditorViewModel,
    @JvmField val formFactor: FormFactor,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, 355864389) {
            TextButton(onClick = { editorViewModel.toggleFullscreen() }) {
                Text(if (overlay || editorViewModel.isFullscreen) "Exit full screen" else "Full screen")
            }
        }
    }
}

/**
 * While the editor's compare button is held ([EditorViewModel.userPressedAction]), or the nav bar's Original
 * (ShowOriginalIconContent, whose presses come as image actions), the viewer shows the unedited photo; the nav bar
 * offers its Original while the editor shows.
 */
object ComparePress {
    @JvmStatic
    fun effect(editor: EditorViewModel, viewer: ShowOriginalViewModel, navBar: NavBarViewModel, composer: Composer) {
        composeWith(composer, 1309822513) {
            LaunchedEffect(editor, viewer, navBar) {
                navBar.uiState.state.update { it.copy(showOriginal = true) }
                launch { navBar.imageActions.collect { if (it is ShowOriginalAction) editor.onUserPressedActionStateChanged(it.show) } }
                try {
                    snapshotFlow { editor.userPressedAction.value }.collect { pressed ->
                        if (pressed) viewer.showOriginalImage("Button") else viewer.hideOriginalImage()
                    }
                } finally {
                    navBar.uiState.state.update { it.copy(showOriginal = false) }
                }
            }
        }
    }
}
