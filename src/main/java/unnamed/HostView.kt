package unnamed

/**
 * The view that hosts a popup's content. Its content's position is brought up to date with
 * [update], which the snapshot observer's callback does only while the view is attached.
 */
interface HostView {
    fun isAttachedToWindow(): Boolean

    fun update()
}
