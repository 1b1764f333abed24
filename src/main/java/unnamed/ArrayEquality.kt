/*
 * Compares two object arrays for deep equality through the static deepEquals. Nested object arrays
 * recurse, primitive arrays go to java.util.Arrays.equals, and unsigned arrays use contentEquals.
 * Any other element pair falls back to equals. The class holds no state of its own, and both
 * constructors pass 0 to ArrayBase.
 */
package unnamed

import java.util.Arrays

open class ArrayEquality : ArrayBase {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {

        // Element-wise comparison that descends into nested and primitive arrays
        @JvmStatic
        @OptIn(ExperimentalUnsignedTypes::class)
        fun deepEquals(first: Array<*>, second: Array<*>): Boolean {
            // The same instance is equal without reading any element, even when the array is large
            // or deeply nested.
            if (first === second) {
                return true
            }
            // A length mismatch ends the check at once; two empty arrays pass this test and the
            // loop, so they compare equal.
            if (first.size != second.size) {
                return false
            }
            for (i in first.indices) {
                val left = first[i]
                val right = second[i]
                // Identical references, including two nulls, need no further checks for that slot.
                if (left !== right) {
                    // If exactly one side is null the arrays are unequal, and returning here keeps
                    // the type tests and equals below from running on null.
                    if (left == null) {
                        return false
                    }
                    if (right == null) {
                        return false
                    }
                    // Nested object arrays recurse, so nesting depth is bounded only by the call
                    // stack.
                    if (left is Array<*> && right is Array<*>) {
                        if (!deepEquals(left, right)) {
                            return false
                        }
                    } else if (left is ByteArray && right is ByteArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is ShortArray && right is ShortArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is IntArray && right is IntArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is LongArray && right is LongArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is FloatArray && right is FloatArray) {
                        // Arrays.equals on floats and doubles compares bit patterns, so NaN
                        // matches NaN but 0.0f does not match -0.0f.
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is DoubleArray && right is DoubleArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is CharArray && right is CharArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is BooleanArray && right is BooleanArray) {
                        if (!Arrays.equals(left, right)) {
                            return false
                        }
                    } else if (left is UByteArray && right is UByteArray) {
                        // Unsigned arrays are compared element by element through Kotlin's
                        // contentEquals.
                        if (!left.contentEquals(right)) {
                            return false
                        }
                    } else if (left is UShortArray && right is UShortArray) {
                        if (!left.contentEquals(right)) {
                            return false
                        }
                    } else if (left is UIntArray && right is UIntArray) {
                        if (!left.contentEquals(right)) {
                            return false
                        }
                    } else if (left is ULongArray && right is ULongArray) {
                        if (!left.contentEquals(right)) {
                            return false
                        }
                    } else if (left != right) {
                        return false
                    }
                }
            }
            // Reached only when every slot matched by reference, by nested content or by equals.
            return true
        }
    }
}
