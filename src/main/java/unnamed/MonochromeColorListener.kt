/*
 * Turns a 0..100 slider value into a monochrome color and selects it on the view model. Before
 * selecting, it stores a formatted message naming that color's channel in lastPresetName. Both
 * mode branches run identical logic.
 */
package unnamed

import android.content.Context
import com.galrotra.luminar.R
import kotlin.math.roundToInt

class MonochromeColorListener(
    val editor: MonochromeViewModel,
    val context: Context,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the value is a Float.
        val floatValue = p1 as Float
        when (mode) {
            0 -> {
                // Maps the 0..100 slider value onto the channel list
                val index = (floatValue / 100.0f * EffectChannel.channelCount).roundToInt().coerceIn(0, EffectChannel.channelCount)
                // For example, with a channelCount of 8, a value of 50 gives 50 / 100 * 8 = 4.0,
                // so index 4.
                val channel = EffectChannel.all[index]
                val item = MonochromeColors.all.find { it.channel == channel }
                // Skips events that land on the already selected color or on a channel with no
                // matching color, so the message is not rewritten.
                if (item != null && item != editor.selectedColor()) {
                    editor.lastPresetName =
                        context.getString(R.string.monochrome_color_message_placeholder, context.getString(R.string.monochrome), context.getString(MonochromeViewModel.channelNameRes(item.channel)))
                    editor.selectColor(item)
                }
            }
            else -> {
                val index = (floatValue / 100.0f * EffectChannel.channelCount).roundToInt().coerceIn(0, EffectChannel.channelCount)
                val channel = EffectChannel.all[index]
                val item = MonochromeColors.all.find { it.channel == channel }
                if (item != null && item != editor.selectedColor()) {
                    editor.lastPresetName =
                        context.getString(R.string.monochrome_color_message_placeholder, context.getString(R.string.monochrome), context.getString(MonochromeViewModel.channelNameRes(item.channel)))
                    editor.selectColor(item)
                }
            }
        }
    }
}
