package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An image bitmap that Compose draws. */
typealias ImageBitmapRef = ImageBitmap

/**
 * The launched block of BitmapImage: turns bitmap into an image bitmap and puts it in imageState
 * (a mutable state), which BitmapImage reads to draw it.
 */
class BitmapLoader(
    private val bitmap: Bitmap,
    private val imageState: State<Any?>,
    private val completion: Continuation<*>?,
    private val variant: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        (imageState as MutableState<Any?>).value = bitmap.asImageBitmap()
        return Unit
    }
}

/** Content scales of images. */
object ScaleModes {
    /** Image's default: scale the image to fit inside its bounds, keeping its aspect ratio. */
    @JvmField
    val DEFAULT: ContentScale = ContentScale.Fit
}

/** Layout modifiers by the names the screens call them. */
object LayoutModifiers {
    /** modifier sized to a square of size dp. */
    @JvmStatic
    fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * modifier followed by a layout that measures through measure(scope, measurable, constraints)
     * (Modifier.layout); measure returns the MeasureResult.
     */
    @JvmStatic
    fun layout(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?): Modifier =
        modifier.layout { measurable, constraints -> measure(this, measurable, constraints) as MeasureResult }
}

/** Image drawing a bitmap (foundation's Image), at full opacity; called from ImageComponents. */
@Composable
fun bitmapImageOf(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment?,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
) {
    Image(bitmap, contentDescription, modifier, alignment ?: Alignment.Center, contentScale, DefaultAlpha, colorFilter)
}
