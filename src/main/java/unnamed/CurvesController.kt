package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

/** What the tone-curve screen asks of its view model: edit the selected channel's points and save. */
interface CurvesController {
    /** Restores every channel's points from flat x/y coordinate lists keyed by channel. */
    fun restorePoints(pointsByKey: LinkedHashMap<*, *>)

    /** Adds the packed point to the selected channel. */
    fun addPoint(point: Long)

    /** Removes the point at [index] from the selected channel. */
    fun removePoint(index: Int)

    /** Moves the point at [index] of the selected channel to the packed position [point]. */
    fun updatePoint(index: Int, point: Long)

    /** Selects the first channel and resets every channel. */
    fun resetChannel()

    /** The channels and the selection, as a [CurvesState]. */
    fun getState(): StateFlow<*>

    /** Saves the current channels. */
    fun saveCurrentCurves()

    /** Remembers the current channels as the previous curves. */
    fun snapshotCurves()
}

/**
 * The tone-curve screen's state: its channels (each with its points) and the selected channel.
 * The selection holds a channel as it was chosen; its current points are those of the channel
 * with the same key in [channels].
 */
data class CurvesState(
    @JvmField val channels: ImmutableList<CurveChannel>,
    @JvmField val selectedChannel: MutableState<Any?>,
) {
    /** The points of the selected channel. */
    fun selectedPoints(): ImmutableList<Any?> {
        val key = (selectedChannel.value as CurveChannel).key
        return (channels.firstOrNull { it.key === key } ?: selectedChannel.value as CurveChannel).points.toImmutableList()
    }

    companion object {
        /** [state] with its channels replaced by [channels]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun withChannels(state: CurvesState, channels: ImmutableList<*>): CurvesState =
            state.copy(channels = channels as ImmutableList<CurveChannel>)
    }
}
