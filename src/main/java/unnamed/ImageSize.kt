package unnamed

/**
 * A pixel size of an image or of the area it is shown in. Compared by value, so ImageSize(0, 0)
 * stands for "no size yet" wherever callers test against it.
 */
data class ImageSize(@JvmField val width: Int, @JvmField val height: Int)
