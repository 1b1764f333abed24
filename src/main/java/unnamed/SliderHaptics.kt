package unnamed

/** Picks the haptic feedback a slider gives as it moves to a value. */
fun interface SliderHaptics {
    fun feedbackTypeFor(value: Float): HapticType
}
