package unnamed

/** The points of one tone curve as the curve tool stores them under its channel [id]. */
data class CurveData(
    val id: String,
    val data: Any?,
)
