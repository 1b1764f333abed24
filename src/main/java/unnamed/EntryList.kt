package unnamed

import androidx.collection.MutableIntObjectMap

/**
 * A keyframe timeline's frames by their time in milliseconds, one frame a time (an int-keyed map,
 * as Compose's keyframes keep them).
 */
class EntryList {
    @JvmField
    val frames: MutableIntObjectMap<Any?> = MutableIntObjectMap()

    /** Puts [entry] at [time], in place of a frame already there. */
    fun add(time: Int, entry: Any?) {
        frames[time] = entry
    }

    /** The frame at [time], or null. */
    operator fun get(time: Int): Any? = frames[time]

    val size: Int get() = frames.size
}
