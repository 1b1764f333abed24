package unnamed

// The variant argument does not change how the value is read
class FloatValueReader(private val source: CustomPresetManager, variant: Int) {

    /**
     * Scales 0..100 to 0..1, so 50 gives 0.5. A null amount stays null.
     */
    suspend fun loadSliderValue(): Float? {
        val sliderValueRange = 0..100
        return source.getCurrentPresetAmount()
            ?.minus(sliderValueRange.first)
            ?.div(sliderValueRange.last)
    }
}
