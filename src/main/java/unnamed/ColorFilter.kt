package unnamed

/**
 * The colour filters of the monochrome tool: none, or one colour channel of the black-and-white
 * mixer. A filter's code is its position here; None's code 0 means no filter.
 */
enum class ColorFilter {
    None,
    Cyan,
    Red,
    Yellow,
    Green,
    Magenta,
    Blue;

    val code: Int
        get() = ordinal

    companion object {
        /** Every filter, None first, as the monochrome slider steps through them. */
        @JvmField
        val all: List<ColorFilter> = entries.toList()

        /** The number of colour channels: the filters other than None. */
        @JvmField
        val channelCount: Int = entries.size - 1
    }
}

/** The mixer's colour channels as the channel selector and the monochrome slider name them. */
typealias EffectChannel = ColorFilter
