package unnamed

import android.content.Context
import com.galrotra.luminar.R

/**
 * A vibrance and saturation slider's change: kind 2 moves the saturation, any other kind the
 * vibrance, to the value handed in, and shows both values in the panel's message.
 */
class VibranceSaturationChange(
    @JvmField val context: Context,
    @JvmField val viewModel: VibranceSaturationViewModel,
    @JvmField val kind: Int,
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        val vm = viewModel
        if (kind == 2) vm.saturationState.floatValue = value else vm.vibranceState.floatValue = value
        val message = context.getString(
            R.string.vibrance_saturation_message_placeholder,
            ValueFormatter.format(vm.vibranceState.floatValue),
            ValueFormatter.format(vm.saturationState.floatValue),
        )
        if (kind == 2) vm.setSaturationOrDefault(message, value) else vm.setVibranceOrDefault(message, value)
    }
}
