@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.intrinsics.startCoroutineCancellable

/**
 * Keys kept in an array sorted by their hash codes, with the hashes in a parallel array; the first
 * [size] entries are in use. indexOfKey (CommonUtils2.kt) finds a key in it.
 */
open class HashedArray(capacity: Int) {
    @JvmField
    var hashes: IntArray = IntArray(capacity)

    @JvmField
    var keys: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size: Int = 0
}

/** Helpers shared by the hashed containers and the coroutine builders. */
object SharedUtils {
    /**
     * The index of [value] among the first [size] entries of the sorted [array]; when it is not
     * there, the inverse (-(insertion point) - 1) of where it would go. An index past the array
     * throws, which the caller reads as the array changing while it was searched.
     */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else if (midValue > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return low.inv()
    }

    /** Starts the lowered suspend [block] on [receiver], dispatched and cancellable, completing [completion]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startCancellable(block: Function2<*, *, *>, receiver: Any?, completion: kotlin.coroutines.Continuation<Any?>) {
        (block as suspend Any?.() -> Any?).startCoroutineCancellable(receiver, completion)
    }
}
