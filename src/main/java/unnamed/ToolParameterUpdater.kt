/*
 * Connects a ParameterStore to a NativeLibProvider. Reads look up the provider's edited parameters
 * by tool and then by name. Each write applies every item in order and then sends one photo-update
 * event, so a batch costs one refresh.
 */
package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jParameter

class ToolParameterUpdater(
    val provider: NativeLibProvider,
) : ParameterStore {

    override val updates get() = provider.eventsFlow

    override suspend fun removeToolParameters(params: List<EffectParameter>) {
        params.forEach { provider.deleteToolParameter(it.tool, it.parameter) }
        provider.sendUpdatePhotoEvent()
    }

    override fun getParameterValue(curve: ParameterSpec): Float? {
        return findParameter(curve)?.value
    }

    override fun getParameterDefault(curve: ParameterSpec): Float? {
        return findParameter(curve)?.default
    }

    /**
     * Returns null when there are no edited parameters, the tool is absent or no name matches; the
     * first match wins.
     */
    private fun findParameter(curve: ParameterSpec): jParameter? {
        return provider
            .getEditedParameters()
            ?.get(curve.tool)
            ?.find { it.name == curve.name }
    }

    override suspend fun setToolParameterValues(params: List<EffectParameter>) {
        // A null value is written as 0f.
        params.forEach { provider.setToolParameterValue(it.tool, it.parameter, it.value ?: 0f) }
        provider.sendUpdatePhotoEvent()
    }

    override suspend fun setCurveEffectData(data: List<CurveData>) {
        // All curve data go to the "MIPLCurveEffect" tool, keyed by each entry's id.
        data.forEach { provider.setToolParameterData("MIPLCurveEffect", it.id, it.data) }
        provider.sendUpdatePhotoEvent()
    }

    override suspend fun collectEvents() {
        // Events are collected and dropped; this suspends for as long as the flow keeps running.
        provider.eventsFlow.collect {

        }
    }
}
