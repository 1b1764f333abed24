/*
 * Exposes curve editing to the screen by passing most CurveEditor calls straight to store, and
 * adds saving, clearing and preview around it. On creation it loads each entry's saved curve into
 * store, starts the preview and launches clearCurveParameters.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CurveEffectViewModel(
    processingScope: ProcessingScope,
    val store: CurveEditor,
    val effectProcessor: SettingsStore2,
    val effectRunner: ChannelSelector,
    val entryMapper: EffectController,
) : AdjustmentViewModel(
    processingScope,
    listOf(ToolsCurveChangeTypeSound),
), CurveEditor {

    init {
        // Builds an insertion-ordered key-to-curve map from the current entries. Unlike
        // restoreParameters, no identity fallback is applied, so an entry with no saved curve gets
        // whatever getSavedCurve returns.
        store.setCurves(store.getState().value.entries.associateTo(LinkedHashMap<ParameterKey, Any?>()) { it.key to entryMapper.getSavedCurve(it.key) })
        startPreview()

        // Launched in viewModelScope, so the call is cancelled if the view model is cleared first.
        viewModelScope.launch {
            clearCurveParameters()
        }
    }

    override suspend fun clearParameters() {
        // Issues one removal per entry, each naming the entry key with a null value.
        store.getState().value.entries.forEach { entry ->
            effectRunner.source.removeToolParameters(
                listOf(EffectParameter("MIPLCurveEffect", entry.key.name, null))
            )
        }
    }

    override suspend fun saveParameters() {
        // Each entry's single current curve is wrapped in a one-element list before saving.
        store.getState().value.entries.forEach { entry ->
            effectProcessor.saveCurve(
                entry.key,
                arrayListOf(entry.curve)
            )
        }
    }

    fun selectEntry(entry: CurveEntry) {
        store.getState().value.selectedEntry.value = entry
        // Plays the channel change sound and a rigid haptic tick before the preview refreshes.
        processingScope.channelFamily.select(ChannelFamilySelector.CURVES)
        processingScope.deformationMode.select(DeformationMode.RIGID)
        refreshPreview()
    }

    override fun setCurves(params: LinkedHashMap<ParameterKey, Any?>) = store.setCurves(params)

    override fun restoreParameters() = store.setCurves(store.getState().value.entries.associateTo(LinkedHashMap<ParameterKey, Any?>()) { it.key to (entryMapper.getSavedCurve(it.key) ?: arrayListOf(CurveDefaults.IDENTITY)) })

    /**
     * Compares against identity, not against the saved curve, so a restored non-identity curve
     * still counts as a change.
     */
    override fun hasChanges() = store.getState().value.entries.any { it.curve != CurveDefaults.IDENTITY }

    override fun getState(): StateFlow<CurvesUiState> = store.getState()

    override fun movePoint(
        index: Int,
        pointId: Long,
    ) {
        store.movePoint(index, pointId)
    }

    override fun selectChannel(index: Int) {
        store.selectChannel(index)
    }

    override fun resetCurve() = store.resetCurve()

    override fun selectPoint(pointId: Long) = store.selectPoint(pointId)

    override fun clearSelection() = store.clearSelection()

    override fun release() = store.release()

    override fun onCleared() {
        release()
        super.onCleared()
    }
}
