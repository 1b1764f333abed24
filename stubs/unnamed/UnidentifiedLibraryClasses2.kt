// Stand-ins for library classes that the program names only by their shortened names (be2, t06, t10, x84, r05,
// xt3, and a helper of a shortened library class) in lambda branches that nothing in the program reaches: the
// callers only cast to them, read one field or build one from a value, which does not tell which library class
// or function each shortened name stands for, and no served library has them under these names. None of that
// library code is here, so these stand-ins only hold what they are given.
package unnamed

/** Stand-in for the library class shortened to be2, made from a content colour. */
class be2(@JvmField val a: Long)

/** Stand-in for the library class shortened to t06. */
class t06

/** Stand-in for the library class shortened to t10. */
class t10

/** Stand-in for the library class shortened to x84: the value it holds. */
class x84(@JvmField val a: Any?)

/** Stand-in for the library class shortened to r05, with its shared instance b. */
class r05 {
    companion object {
        @JvmField
        val b = r05()
    }
}

/** Stand-in for the library class shortened to xt3, made from one value. */
class xt3(@JvmField val a: Any?)

/** Stand-ins for helpers of shortened library classes. */
object UnidentifiedLibraryCalls2 {
    /** Stand-in for the helper a of a shortened library class: hands back what it is given. */
    @JvmStatic
    fun a(value: Any?): Any? = value
}
