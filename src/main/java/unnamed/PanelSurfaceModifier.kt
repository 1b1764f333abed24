package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The surface a slider panel sits on: [modifier] with a soft shadow cast in [shape] (not clipped;
 * the callers clip and border it themselves). Called as CommonUtils2.panelSurface.
 */
fun CommonUtils2.panelSurface(modifier: Modifier, shape: Shape = RoundedCornerShape(32.dp)): Modifier =
    modifier.shadow(8.dp, shape, clip = false)
