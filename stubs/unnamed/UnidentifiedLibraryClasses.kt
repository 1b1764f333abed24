// Stand-ins for library classes and helpers that the program names only by their shortened names (bn, he9,
// and a helper of the shortened class xq5) in branches that nothing in the program reaches: which library class or
// function each shortened name stands for cannot be told from the program, and no served library has them under
// these names. None of that library code is here, so these stand-ins do nothing and answer Unit.
package unnamed

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for the library class shortened to bn. */
class bn

/** Stand-in for the library class shortened to he9, made from an orientation and an offset. */
class he9(@JvmField val orientation: Orientation, @JvmField val offset: Float)

/** Stand-in for the helper xq5.A of the shortened library class xq5. */
object UnidentifiedLibraryCalls {
    @JvmStatic
    fun A(target: Any?): Any = Unit
}
