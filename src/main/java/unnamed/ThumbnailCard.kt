package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The size of a candidate item's thumbnail card, a DpSize packed in a long (see DpSizes). */
object ThumbnailColors {
    @JvmField val background: Long = DpSizes.pack(56.0f, 56.0f)
}

/** A candidate item's thumbnail card. */
object ThumbnailCard {
    /**
     * [item]'s picture clipped to [shape] on [modifier]: its preview once made, else its drawable;
     * with neither, the card's surface colour.
     */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, shape: CornerShape, item: CandidateItem) {
        Box(modifier.clip(shape).background(MaterialTheme.colorScheme.surfaceVariant)) {
            val preview = item.bitmap
            val drawable = item.drawableId
            if (preview != null) {
                Image(preview.asImageBitmap(), item.contentDescription, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            } else if (drawable != null) {
                Image(painterResource(drawable), item.contentDescription, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            }
        }
    }
}
