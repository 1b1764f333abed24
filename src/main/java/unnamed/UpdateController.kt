package unnamed

/**
 * What a [DeferredRunnable] updates: [performUpdate] runs the update, and [forced] (set before a
 * forced run and left set) tells it to update even where it would otherwise skip.
 */
abstract class UpdateController {
    @JvmField
    var forced: Boolean = false

    abstract fun performUpdate()
}
