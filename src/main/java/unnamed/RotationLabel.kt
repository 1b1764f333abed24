/*
 * Draws a label centered over the crop rectangle, showing either the crop size in pixels or the
 * rotation angle. When the size text plus padding is wider than the crop rectangle, the height
 * moves to a second line and the text is measured again. The label's position comes from the view
 * model's crop offset plus the rectangle's top-left corner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Content(viewModel: CropViewModel) {
    val cropState = viewModel.cropState
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = vj2.b,
    ) {
        // Nothing is drawn when there is no crop state or rectangle. For the angle,
        // rotationProgress 0.5 shows 0.0°, 0 shows 45.0° and 1 shows -45.0°.
        cropState.value?.cropRect?.let { cropRect ->
            var text = if (viewModel.isShowingSize()) {
                // Assumes the crop size is known whenever the size label is shown.
                val cropPx = cropState.value!!.cropRect.toPixelRect(viewModel.imageSize, viewModel.imageTransform)
                "W ${cropPx.width} · H ${cropPx.height}"
            } else {
                "${"%.1f".format(-(viewModel.rotationProgress.floatValue - 0.5f) * (90f))}°"
            }

            val textMeasurer = rememberTextMeasurer()
            val style = AppTheme.current.typography.label.copy(fontSize = 11.sp)
            // Keyed on text and style, so measuring runs again only when either of them changes.
            var textLayout = remember(text, style) { textMeasurer.measure(text, style) }
            val horizontalPadding = with(LocalDensity.current) { 10.dp.toPx() }
            // Размер не помещается в рамку — переносим высоту на новую строку
            if (viewModel.isShowingSize() && textLayout.size.width + horizontalPadding > cropRect.width) {
                text = text.replace(" · ", "\n")
                // Measured again so the centering below uses the two-line size.
                textLayout = remember(text, style) { textMeasurer.measure(text, style) }
            }

            val position = viewModel.cropOffset() + IntOffset(cropRect.left, cropRect.top)
            val textColor = AppTheme.current.colors.text.primary
            Text(
                text = text,
                modifier = Modifier
                    .offset {
                        // Centers the text inside the rectangle. For example, a 300px-wide
                        // rectangle and 120px of text shift x by 90px.
                        IntOffset(
                            x = position.x + (cropRect.width - textLayout.size.width) / 2,
                            y = position.y + (cropRect.height - textLayout.size.height) / 2,
                        )
                    }
                    .background(AppTheme.current.colors.overlay, RoundedCornerShape(30.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                color = androidx.compose.ui.graphics.Color(textColor.toULong()),
                style = style,
            )
        }
    }
}
