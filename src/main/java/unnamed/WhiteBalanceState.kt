package unnamed

import androidx.compose.ui.graphics.Color

/*
 * What the white balance panel (TemperatureTintControls.TemperatureTintPanel) draws from: its state
 * and its sliders' colour bands.
 */

/** The colour band a slider is drawn with, left (0) to right (1). */
enum class GradientPreset(@JvmField val colors: List<Color>) {
    /** Cooler (blue) to warmer (amber). */
    TEMPERATURE(listOf(Color(0xFF2F6FD6), Color(0xFFD9D9D9), Color(0xFFF0A830))),

    /** Greener to more magenta. */
    TINT(listOf(Color(0xFF38B449), Color(0xFFD9D9D9), Color(0xFFD23CC8))),
}

/** What the white balance panel shows besides its values: whether its sliders take input. */
class WhiteBalanceState(@JvmField val enabled: Boolean)
