package unnamed

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.core.content.ContextCompat
import com.galrotra.luminar.R

/** Draws the ruler ticks of a slider track (the slider_line drawable) across the whole area, behind. */
fun Modifier.trackBackground(context: Context): Modifier {
    val ticks = ContextCompat.getDrawable(context, R.drawable.slider_line)
    return drawBehind {
        if (ticks != null) {
            ticks.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawIntoCanvas { ticks.draw(it.nativeCanvas) }
        }
    }
}
