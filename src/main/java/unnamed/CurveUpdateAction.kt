/*
 * When invoked, applies one slider value as a tool parameter: mode 0 sets vibrance through
 * owner.channelSelector, and any other mode sets saturation through owner.settingsStore. The scope
 * argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CurveUpdateAction(
    val owner: VibranceSaturationViewModel,
    val value: Float,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 ->
                owner.channelSelector.source.setToolParameterValues(listOf(VibranceParameter.descriptor.withValue(value)))
            else ->
                owner.settingsStore.parameterSource.setToolParameterValues(listOf(SaturationParameter.descriptor.withValue(value)))
        }
    }
}
