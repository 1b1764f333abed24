package unnamed

import androidx.compose.animation.core.Animatable

/**
 * What a drag animation's press task drives (DragAnimationController is one): the [progress] it
 * animates from 0 to 1 and the flag [setAnimating] sets while it runs.
 */
interface DragProgressOwner {
    val progress: Animatable<Any?, *>

    fun setAnimating(value: Boolean)
}

/** The frame block of a drag animation's progress, as [kind] says: 0 fades [handle] in with the progress. */
class p15(
    @JvmField val handle: AnimationHandle,
    @JvmField val controller: DragProgressOwner,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(animatable: Any?): Any? {
        when (kind) {
            0 -> handle.setAlpha(((animatable as Animatable<*, *>).value as Number).toFloat())
            else -> throw IllegalStateException("No frame block of kind $kind")
        }
        return Unit
    }
}
