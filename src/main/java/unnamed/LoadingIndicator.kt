package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * While [visible], a progress wheel in the middle of the screen over a black scrim of [scrimAlpha]
 * (0 leaves the screen behind it uncovered); nothing otherwise.
 */
@Composable
fun LoadingIndicator(visible: Boolean, scrimAlpha: Float) {
    if (visible) {
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = scrimAlpha)),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
