package unnamed

import androidx.compose.ui.graphics.Color
import com.galrotra.luminar.R

/**
 * One slider of the landscape tool's slider list: its name, the icon on its handle, the colours of
 * the filled and the empty track, and whether it runs from -1 to 1 instead of from 0 to 1.
 */
class SliderItem(
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    val activeColor: Color,
    val inactiveColor: Color,
    @JvmField val bipolar: Boolean,
)

/**
 * The list's three sliders in the order SliderGroup reads them: golden hour, foliage, and fog (which
 * runs from dehaze at -1 to fog at 1). The colours are the dial's (DialSpecs); the handles show the
 * plain thumb, as no icon of their own is shipped.
 */
val DefaultSliderItems: List<SliderItem> = listOf(
    SliderItem(R.string.golden_hour, R.drawable.thumb, DialSpecs.golden.fillColors.last(), DialSpecs.golden.trackColors.first(), false),
    SliderItem(R.string.foliage_enhancer, R.drawable.thumb, DialSpecs.green.fillColors.last(), DialSpecs.green.trackColors.first(), false),
    SliderItem(R.string.fog, R.drawable.thumb, DialSpecs.fog.fillColors.last(), DialSpecs.fog.trackColors.first(), true),
)
