package unnamed

/** The monochrome slider as the image slider shows it: enabled while a colour filter is picked. */
class MonochromeSliderUi(val isEnabled: Boolean)
