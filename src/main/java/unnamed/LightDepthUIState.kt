/*
 * Holds the light-depth editor's state. For each of amount, depth and distance it keeps a starting
 * value, a live MutableState that the sliders write and a history value. It also holds the depth
 * map, the map's pixel size and a generating flag. A second constructor, alias getters and a
 * narrower copy let the view model work under its own names.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

/**
 * Copies share the same three MutableState objects, so a slider change made through one copy shows
 * in all of them.
 */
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
     * Reads the state on each access, so it follows the slider's latest value; amountInitialValue
     * keeps the value from construction.
     */
    val amountValue: Float
        get() = amountValueState.value

    val depthValue: Float
        get() = depthValueState.value

    val distanceValue: Float
        get() = distanceValueState.value

    /**
     * True only when the current amount is strictly above zero: 0.3f gives true, while 0f or -0.1f
     * gives false.
     */
    fun hasAmount() = amountValue > 0f

    /**
     * The state under the names the view model builds it by: the stored values, their sliders,
     * the values last recorded in the history, the depth map's size, the depth map and whether it
     * is being generated.
     */
    constructor(
        amountValue: Float,
        depthValue: Float,
        distanceValue: Float,
        amountSlider: SliderState,
        depthSlider: SliderState,
        distanceSlider: SliderState,
        originalAmountValue: Float,
        originalDepthValue: Float,
        originalDistanceValue: Float,
        imageWidth: Int,
        imageHeight: Int,
        originalPhoto: Bitmap?,
        isLoading: Boolean
    ) : this(
        amountInitialValue = amountValue,
        depthInitialValue = depthValue,
        distanceInitialValue = distanceValue,
        amountValueState = amountSlider,
        depthValueState = depthSlider,
        distanceValueState = distanceSlider,
        amountHistoryValue = originalAmountValue,
        depthHistoryValue = originalDepthValue,
        distanceHistoryValue = originalDistanceValue,
        depthMapWidthPx = imageWidth,
        depthMapHeightPx = imageHeight,
        depthMap = originalPhoto,
        isGenerating = isLoading
    )

    // The fields under the names the view model reads them by.

    val amountSlider: MutableState<Float> get() = amountValueState

    val depthSlider: MutableState<Float> get() = depthValueState

    val distanceSlider: MutableState<Float> get() = distanceValueState

    /**
     * History values are separate from the live sliders. Moving a slider leaves this unchanged
     * until copy replaces it.
     */
    val originalAmountValue: Float get() = amountHistoryValue

    val originalDepthValue: Float get() = depthHistoryValue

    val originalDistanceValue: Float get() = distanceHistoryValue

    val imageWidth: Int get() = depthMapWidthPx

    val imageHeight: Int get() = depthMapHeightPx

    val originalPhoto: Bitmap? get() = depthMap

    /**
     * This is the same flag as isGenerating. copy(isLoading = true) yields a state whose
     * isGenerating is true and whose sliders are the same objects.
     */
    val isLoading: Boolean get() = isGenerating

    /** [copy] under the view model's names for the fields it changes. */
    fun copy(
        originalAmountValue: Float = amountHistoryValue,
        originalDepthValue: Float = depthHistoryValue,
        originalDistanceValue: Float = distanceHistoryValue,
        imageWidth: Int = depthMapWidthPx,
        imageHeight: Int = depthMapHeightPx,
        originalPhoto: Bitmap? = depthMap,
        isLoading: Boolean = isGenerating
    ): LightDepthUIState = copy(
        amountHistoryValue = originalAmountValue,
        depthHistoryValue = originalDepthValue,
        distanceHistoryValue = originalDistanceValue,
        depthMapWidthPx = imageWidth,
        depthMapHeightPx = imageHeight,
        depthMap = originalPhoto,
        isGenerating = isLoading
    )
}
