package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * The view that hosts a popup's content. Its content's position is brought up to date with
 * [update], which the snapshot observer's callback does only while the view is attached.
 */
interface HostView {
    fun isAttachedToWindow(): Boolean

    fun update()

    /** Where the popup goes from now on; [update] moves it there. */
    fun setPositionProvider(provider: PositionProvider)

    /** The coordinates of the layout the popup is anchored to, null before it is placed. */
    val parentLayoutCoordinates: LayoutCoordinates?

    /** The measured size of the popup's content, null before it is measured. */
    val popupContentSize: IntSize?

    companion object {
        /**
         * Whether [view]'s position can be worked out: its anchor is placed and attached, and its
         * content has been measured.
         */
        @JvmStatic
        fun evaluate(view: HostView): Boolean =
            view.parentLayoutCoordinates?.isAttached == true && view.popupContentSize != null
    }
}
