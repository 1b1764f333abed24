/*
 * Holds a view, an attached flag and a lateinit touch callback, plus an EventSource bound to this
 * delegate.
 */
package unnamed

class TouchEventDelegate : DrawHandler2 {
    @JvmField var view: ViewHolder? = null
    @JvmField var attached = false
    lateinit var onTouchEvent: (Any?) -> Unit

    @JvmField val gestureDetector = EventSource(this)
}
