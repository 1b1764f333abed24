// Stand-in for a library helper that the program names only by its renamed name (ValueValidator), called once
// from the constructor of TokenPair, a parcelable of a library that nothing in the program makes or reads: the
// call passes a value that is already checked non-empty and uses no result, which does not tell which library
// check it stands for, and no served library has it under this name. None of that library code is here, so
// this stand-in checks nothing more.
package unnamed

/** Stand-in for the library check ValueValidator. */
object ValueValidator {
    /** Stand-in for the check of a value: does nothing. */
    @JvmStatic
    fun validate(value: String?) {
    }
}
