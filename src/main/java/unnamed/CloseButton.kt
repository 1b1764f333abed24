@file:JvmName("CloseButtonKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A close button: a clickable surface of [containerColor] (an ARGB colour) in [shape] at
 * [tonalElevation] with a cross on it; [onClick] runs when it is tapped while [enabled].
 */
@Composable
fun closeButton(
    containerColor: Int,
    shape: Shape,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    tonalElevation: Float,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = Color(containerColor),
        tonalElevation = tonalElevation.dp,
    ) {
        Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
            Text("✕")
        }
    }
}
