package unnamed

import androidx.compose.ui.layout.onGloballyPositioned

/** Small number helpers of the screens. */
object LuminarUiUtils {
    /**
     * The modifier with a layout callback: [callback] is given the node's layout coordinates
     * each time they change (Compose's onGloballyPositioned).
     */
    @JvmStatic
    fun withCallbackModifier(
        modifier: androidx.compose.ui.Modifier,
        callback: (androidx.compose.ui.layout.LayoutCoordinates) -> Unit,
    ): androidx.compose.ui.Modifier =
        modifier.onGloballyPositioned(callback)

    /** Bytes in whole megabytes (10^6 bytes), rounded up: 1 byte is 1 MB, 0 bytes 0 MB. */
    @JvmStatic
    fun nanosToMillisCeil(value: Long): Int = value.nanosToMillisCeil()
}

/** This count of bytes in whole megabytes (10^6 bytes), rounded up. */
fun Long.nanosToMillisCeil(): Int = ((this + 999_999L) / 1_000_000L).toInt()

/** Number helpers of the asset screens. */
object UiNumberUtils {
    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
