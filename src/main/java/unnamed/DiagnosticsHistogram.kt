package unnamed

/** One histogram of a diagnostics payload: how many values it took and their least, most and mean. */
internal data class Histogram(
    val count: Long,
    val min: Double,
    val max: Double,
    val avg: Double,
)
