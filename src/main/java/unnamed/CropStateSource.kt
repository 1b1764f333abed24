package unnamed

sealed interface CropStateSource {
    /**
     * Only the selected and applied states carry a style; NoStyle and StyleReset give null.
     */
    val state: StyleMode?
        get() = when (this) {
            is StyleSelected -> style
            is StyleApplied -> style
            NoStyle, StyleReset -> null
        }

    /** The mode of the erase this state is of, as the erase screen asks it: [state]. */
    fun activeTask(): StyleMode? = state
}
