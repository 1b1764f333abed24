package unnamed

/*
 * The values MultiCaseFunction's cases take or give whose kind the program shows nothing more of
 * than these cases do.
 */

/** What case 1 accepts (it answers true for each). */
interface uc8

/** Case 4's answer for a value of zero. */
object to8 {
    @JvmField val e: to8 = this
}

/** Case 4's answer for any other value, NaN included. */
object ko8 {
    @JvmField val e: ko8 = this
}

/** A holder of an optional callback that case 21 runs. */
class o86(@JvmField var a: SwitchedThunk2?)
