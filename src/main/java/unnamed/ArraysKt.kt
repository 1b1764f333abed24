/*
 * Extension helpers over arrays for lookup, search, max, single and conversion to lists, sets,
 * sequences and strings. The converters switch on size: an empty array goes to listOf or setOf,
 * one element goes to a single-element listOf or setOf, and larger arrays fill a presized
 * ArrayList or LinkedHashSet. Some helpers build on others: Array.toSet fills its set through
 * addAllTo, contains calls indexOf, and the generic joinToString writes each element with
 * appendElement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.AbstractSet
import java.util.Arrays

val LongArray.lastIndex: Int
        inline get() = this.size - 1

/**
 * Returns null for any index outside 0 until size, such as -1 or size. A null element stored at a
 * valid index also gives null.
 */
fun <T> getOrNull(index: Int, array: Array<out T>): T? {
    return if (index >= 0 && index < array.size) array[index] else null
}

/**
 * Scans from the end, so the highest matching index wins. For [a, b, a] and a it returns 2, and -1
 * when nothing matches.
 */
fun <T> Array<out T>.lastIndexOf(element: T): Int {
    if (element == null) {
        for (index in size - 1 downTo 0) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in size - 1 downTo 0) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}

/**
 * Starts from the first element and compares from index 1. For [3, 7, 5] the max becomes 7 at
 * index 1 and stays 7 at index 2, where index equals last and the loop breaks. A one-element array
 * skips the loop.
 */
fun max(array: IntArray): Int {
    if (array.isEmpty()) {
        CallbackFactory.throwEmpty()
        return 0
    }
    var max = array[0]
    var index = 1
    val last = array.lastIndex
    if (index <= last)
        do {
            val e = array[index]
            if (max < e) max = e
            if (index == last) break
            index++
        } while (true)
    return max
}

/**
 * The null character is returned only if the CallbackFactory or Errors2 call comes back without
 * throwing.
 */
fun CharArray.single(): Char {
    return when (size) {
        0 -> {
            CallbackFactory.throwEmpty("Array is empty.")
            '\u0000'
        }
        1 -> this[0]
        else -> {
            Errors2.throwMoreThanOne("Array has more than one element.")
            '\u0000'
        }
    }
}

/**
 * Sorts a copy, so the receiver keeps its order. An empty array is passed on without copying.
 */
fun <T> Array<out T>.asSortedList(comparator: Comparator<in T>): List<T> {
    var sorted = this
    if (sorted.size != 0) {
        sorted = sorted.copyOf()
        if (sorted.size > 1)
            Arrays.sort(sorted, comparator)
    }
    return Arrays.asList(*sorted)
}

fun <T> Array<out T>.addAllTo(destination: AbstractSet<in T>) {
    for (item in this) {
        destination.add(item)
    }
}

/**
 * Boxes each byte into a new list, so later writes to the array do not show in the result.
 */
fun ByteArray.asList(): List<Byte> {
    return when (size) {
        0 -> listOf()
        1 -> listOf(this[0])
        else -> {
            val list = ArrayList<Byte>(this.size)
            for (item in this) list.add(item)
            list
        }
    }
}

fun FloatArray.asList(): List<Float> {
    return when (size) {
        0 -> listOf()
        1 -> listOf(this[0])
        else -> {
            val list = ArrayList<Float>(this.size)
            for (item in this) list.add(item)
            list
        }
    }
}

fun LongArray.asList(): List<Long> {
    return when (size) {
        0 -> listOf()
        1 -> listOf(this[0])
        else -> {
            val list = ArrayList<Long>(this.size)
            for (item in this) list.add(item)
            list
        }
    }
}

fun <T> Array<T>.asList(): List<T> {
    return when (size) {
        0 -> listOf()
        1 -> listOf(this[0])
        // the spread operator hands a copy of the array to Arrays.asList
        else -> Arrays.asList(*this)
    }
}

/**
 * The LinkedHashSet keeps first-occurrence order and drops duplicates, so [2, 1, 2] gives {2, 1}.
 */
fun IntArray.toSet(): Set<Int> {
    return when (size) {
        0 -> setOf()
        1 -> setOf(this[0])
        else -> {
            val set = LinkedHashSet<Int>(CapacityHelper.capacity(this.size))
            for (item in this) set.add(item)
            set
        }
    }
}

public fun <T> Array<out T>.toSet(): Set<T> {
    return when (size) {
        0 -> setOf()
        1 -> setOf(this[0])
        else -> {
            val set = LinkedHashSet<T>(CapacityHelper.capacity(this.size))
            addAllTo(set)
            set
        }
    }
}

/**
 * Each iteration calls iterator() again, so the sequence can be walked more than once and reads
 * the array as it is at that time.
 */
fun <T> Array<out T>.asSequence(): Sequence<T> {
    if (isEmpty()) return emptySequence()
    return Sequence { this.iterator() }
}

val IntArray.indices: IntRange
    inline get() = 0..size - 1

/**
 * Stops at the first match. An empty array gives false.
 */
infix fun IntArray.contains(element: Int): Boolean {
    var index = -1
    for (i in 0 until size) {
        if (element == this[i]) {
            index = i
            break
        }
    }
    return index >= 0
}

infix fun <T> Array<out T>.contains(element: T): Boolean {
    return indexOf(element) >= 0
}

/**
 * Keeps the non-null elements in their original order.
 */
fun <T : Any> Array<out T?>.filterNotNull(): List<T> {
    val list = ArrayList<T>()
    for (element in this) if (element != null) list.add(element)
    return list
}

/**
 * Returns the lowest matching index. A null element matches null slots, any other element is
 * compared with equals.
 */
fun <T> Array<out T>.indexOf(element: T): Int {
    if (element == null) {
        for (index in indices) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}

/**
 * The separator has no default. The counter puts it before every element except the first, so [1,
 * 2, 3] with "," gives "1,2,3". Without a transform, each byte's toString is used.
 */
fun ByteArray.joinToString(
    separator: String,
    prefix: String = "",
    postfix: String = "",
    transform: ((Byte) -> CharSequence)? = null
): String {
    val buffer = StringBuilder()
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        if (++count > 1) buffer.append(separator)
        if (transform != null) {
            buffer.append(transform(element))
        } else {
            buffer.append(element.toString())
        }
    }
    buffer.append(postfix)
    return buffer.toString()
}

fun <T> Array<out T>.joinToString(
    separator: String = ", ",
    prefix: String = "",
    postfix: String = ""
): String {
    val buffer = StringBuilder()
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        if (++count > 1) buffer.append(separator)
        buffer.appendElement(element, null)
    }
    buffer.append(postfix)
    return buffer.toString()
}
