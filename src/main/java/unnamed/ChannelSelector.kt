/*
 * Reads editing parameters from the source, which each method casts to ToolParameterUpdater, so
 * any other holder throws ClassCastException. getCurveValue reports the current curve or contrast
 * value, and findActiveChannel reports which channel of BwChannelsEffect has been moved away from
 * its neutral value.
 */
package unnamed

class ChannelSelector(source: ChannelHolder, kind: Int) {
    val source: ChannelHolder = source

    fun getCurveValue(): Float? {
        val nativeLibProvider = source as ToolParameterUpdater
        // Raw photos use RawCurve and all others ContrastEffect.CONTRAST; the chosen effect both
        // names the parameter to read and evaluates its raw value.
        val effect = when {
            nativeLibProvider.provider.isRawPhoto -> RawCurve
            else -> ContrastEffect.CONTRAST
        }
        // Null when the parameter has no value.
        return nativeLibProvider.getParameterValue(effect)?.let {
            effect.evaluate(it.toFloat())
        }
    }

    fun findActiveChannel(): EffectChannel? {
        val nativeLibProvider = source as ToolParameterUpdater
        // Channels are checked only when ENABLED evaluates to exactly 1f; a missing or different
        // value returns null.
        return if (nativeLibProvider.getParameterValue(BwChannelsEffect.ENABLED)?.let {
                BwChannelsEffect.ENABLED.evaluate(it.toFloat())
            } == 1f) {
            val channels = EffectChannel.entries
            channels.forEach { channel ->
                val parameterName = "l${channel.name}"
                val parameterValues = -50..0
                // Scales the stored value from -50..0 to 0..1 as (v + 50) / 50, so -25 gives 0.5
                // and 0 gives 1.
                val convertedValue: Float? = nativeLibProvider.provider.getEditedParameters()
                    ?.get("MIPLBWChannels_v1_Effect")
                    ?.find { parameter ->
                        parameter.name == parameterName
                    }?.value?.let {
                        (it.toFloat() - parameterValues.first) / (parameterValues.last - parameterValues.first)
                    }
                // Returns the first channel, in entry order, whose scaled value is not 1; channels
                // with no stored parameter are skipped.
                if (convertedValue != null && convertedValue.compareTo(1f) != 0) {
                    return@findActiveChannel channel
                }
            }
            null
        } else null
    }
}
