package unnamed

import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * A Lottie animation given by its raw resource id. Two specs for the same resource are equal, so
 * a composition is remembered per resource.
 */
class fh5(@JvmField val a: Int) {
    /** The library's spec for the same raw resource. */
    fun spec(): LottieCompositionSpec = LottieCompositionSpec.RawRes(a)

    override fun equals(other: Any?): Boolean = other is fh5 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "RawRes(resId=$a)"
}
