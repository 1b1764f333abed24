package unnamed

/** What a tool panel's sliders show: [enabled] once the tool has what it works on (e.g. a face). */
data class SliderUiState(@JvmField val enabled: Boolean)
