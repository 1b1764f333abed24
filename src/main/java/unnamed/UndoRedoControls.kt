package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The shapes of the undo and redo buttons: flat when compact, else rounded on their outer corners. */
object VectorPaths {
    @JvmField
    val FLAT: Shape = RectangleShape

    /** Corners in dp, clockwise from the top start (RoundedCornerShape). */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** An icon button in a shape, as the undo and redo buttons draw themselves. */
object UndoRedoIconButtons {
    /**
     * The drawable [icon] centred in a surface of [shape] raised by [elevation] dp (bit 4 of
     * [defaults]: none), calling [onClick] while [enabled]; a disabled button dims its icon.
     */
    @JvmStatic
    fun iconButton(
        icon: Int,
        shape: Shape,
        enabled: Boolean,
        modifier: Modifier,
        elevation: Float,
        onClick: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        val raised = if (defaults and 16 != 0) 0f else elevation
        composeWith(composer, 1733870151) {
            Surface(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape, shadowElevation = raised.dp) {
                Box(contentAlignment = Alignment.Center) {
                    val tint = LocalContentColor.current
                    Icon(painterResource(icon), null, Modifier.size(24.dp), tint = if (enabled) tint else tint.copy(alpha = 0.38f))
                }
            }
        }
    }
}

/** The undo button of the editor's toolbar. */
object UndoRedoButton {
    /** Draws the undo button (UndoRedoIconComposable kind 1): flat when [isCompact], calling [onClick] while [isEnabled]. */
    @JvmStatic
    fun render(isCompact: Boolean, isEnabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        UndoRedoIconComposable(isCompact, isEnabled, onClick, 1, 0.toByte()).invoke(composer, changed)
    }
}
