package unnamed

import androidx.compose.animation.core.Easing

/**
 * The lowered code's switch class of small library lambdas, selected by [kind]. The one kind the
 * files build (28, held by [MotionTokens]) is the linear easing: it gives the fraction unchanged,
 * as the ripple's state-layer tweens (45 ms in, 150 ms out) and a keyframe's default easing use it.
 * Its companion holds the throw helpers for values that no branch handles.
 */
class ExceptionThrower(@JvmField val kind: Int) : Easing {

    override fun transform(fraction: Float): Float = fraction

    companion object {
        @JvmStatic
        fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())

        /** The message is [prefix] followed by [value]. */
        @JvmStatic
        fun raise(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

        /** The message is [prefix] followed by [edge]. */
        @JvmStatic
        fun unexpectedEdge(edge: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + edge)
    }
}
