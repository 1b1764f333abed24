package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

data class LightDepthUIState(
    val amountInitialValue: Float,
    val depthInitialValue: Float,
    val distanceInitialValue: Float,
    val amountValueState: MutableState<Float>,
    val depthValueState: MutableState<Float>,
    val distanceValueState: MutableState<Float>,
    val amountHistoryValue: Float,
    val depthHistoryValue: Float,
    val distanceHistoryValue: Float,
    val depthMapWidthPx: Int,
    val depthMapHeightPx: Int,
    val depthMap: Bitmap?,
    val isGenerating: Boolean
) {
    /**
     * These read the live state, so they can differ from the initial and history values. copy()
     * shares the same MutableState objects.
     */
    val amountValue: Float
        get() = amountValueState.value

    val depthValue: Float
        get() = depthValueState.value

    val distanceValue: Float
        get() = distanceValueState.value

    /**
     * Zero or a negative amount counts as no amount.
     */
    fun hasAmount() = amountValue > 0f
}
