package unnamed

data class PortraitBokehUIState(
    val blurAmountInitialValue: Float,
    val focusDistanceInitialValue:Float,
    val shapeTypeInitialValue:ShapeType,
    @JvmField
    val blurAmountValueState: g26,
    @JvmField
    val focusValueState:g26,
    val shapeTypeState:g26,
    val blurAmountHistoryValue: Float,
    val focusDistanceHistoryValue: Float,
    val shapeTypeHistoryValue: ShapeType,
) {
    /**
     * Throws if the held value is not a Number, for example when it is null.
     */
    val blurAmountValue: Float get() = (blurAmountValueState.value as Number).toFloat()

    // The same values under the names the view model reads them by.

    /** The current blur amount. */
    val blurAmount: Float get() = blurAmountValue

    val blurAmountState: g26 get() = blurAmountValueState

    val focusDistanceState: g26 get() = focusValueState

    val shapeState: g26 get() = shapeTypeState
}
