package unnamed

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// ComposeLambda5's calls on ModifierUtils beyond materialize and attach.

/** [modifier] with a border [width] dp wide of [color] along [shape]. */
fun ModifierUtils.withBorder(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
    modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** The editor's tool panel switch: [open] shown, a change reported to [onAction]. */
fun ModifierUtils.ToolPanel(
    modifier: Modifier?,
    open: kotlinx.coroutines.flow.StateFlow<Boolean>,
    onAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = ComposeLambda5Calls.toolPanel(modifier, open, onAction, composer, changed)
