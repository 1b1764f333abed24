package unnamed

/**
 * One channel of the tone curve tool as its screen shows it: the channel's title, its key, the
 * colours of its curve when idle and when selected, and the curve's points (packed offsets, from
 * (0, 0) to (1, 1) for the identity curve).
 */
class CurveChannel @JvmOverloads constructor(
    @JvmField val titleRes: Int,
    @JvmField val key: ParameterKey,
    @JvmField val color: Long,
    @JvmField val activeColor: Long,
    @JvmField val points: List<Any?> = IDENTITY_POINTS,
) {
    /** The name the channel's curve is stored under in the engine. */
    val name: String
        get() = key.name

    companion object {
        /** The identity curve's two end points, (0, 0) and (1, 1). */
        @JvmField
        val IDENTITY_POINTS: List<Any?> = listOf(PathPoint(PathPoint.of(0f, 0f)), PathPoint(PathPoint.of(1f, 1f)))

        /** The channel with its curve replaced by [points]. */
        @JvmStatic
        fun withPoints(channel: CurveChannel, points: List<Any?>): CurveChannel =
            CurveChannel(channel.titleRes, channel.key, channel.color, channel.activeColor, points)
    }
}
