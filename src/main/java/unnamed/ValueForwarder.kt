/*
 * Wraps AnimationTracker.advanceFrame as a one-argument function bound to owner and index; each
 * call converts its argument to Long, and a non-Number argument throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ValueForwarder(owner: AnimationTracker, index: Int, mode: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    @JvmField
    val mode: Int
    @JvmField
    val owner: AnimationTracker
    @JvmField
    val index: Int

    init {
        this.mode = mode
        this.owner = owner
        this.index = index
    }

    override fun invoke(p1: Any?): Any? {
        return AnimationTracker.advanceFrame(owner, index, (p1 as Number).toLong())
    }
}
