@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.google.protobuf.InvalidProtocolBufferException

/*
 * The helpers Utf8Utils (Utf8Utils2.kt) calls under the names it gives them, joined to the classes
 * that already do the work.
 */

/** The updates a Layout applies to the node it emits (see Updaters). */
typealias SharedHelper = Updaters

/** Failed argument and state checks (see PreconditionsKt). */
typealias ArgumentChecks = PreconditionsKt

/** Float interpolation and the UTF-8 byte tests (see MathUtils). */
typealias NumberUtils = MathUtils

/** A failure to decode bytes (protobuf's). */
typealias DecodeException = InvalidProtocolBufferException

/** A focus requester of the Compose UI. */
typealias FocusRequest = FocusRequester

/** Bytes that are not well-formed UTF-8. */
class InvalidUtf8Exception(message: String) : InvalidProtocolBufferException(message) {
    companion object {
        @JvmStatic
        fun invalidUtf8(): InvalidUtf8Exception = InvalidUtf8Exception("Protocol message had invalid UTF-8.")
    }
}

/** A lone high or low surrogate met while counting or encoding UTF-8. */
class UnpairedSurrogateException(message: String) : IllegalArgumentException(message) {
    constructor(index: Int, length: Int) : this("Unpaired surrogate at index $index of $length")
}

typealias UnpairedsurrogateException = UnpairedSurrogateException

/** Whether [byte] is not a UTF-8 continuation byte (10xxxxxx, -128..-65 as a signed byte). */
fun MathUtils.isNotContinuationByte(byte: Byte): Boolean = byte > -65

/** Modifier nodes: elements, materializing and focus. */
object ModifierNodes {
    /** [modifier] followed by [element]. */
    @JvmStatic
    fun attachElement(modifier: Modifier, element: Modifier.Element): Modifier = modifier.then(element)

    /** The modifier with its composed parts made for this point of the composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierUtils.materialize(composer, modifier)

    /** [modifier] that [focusRequester] can move the focus to. */
    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequest): Modifier = modifier.focusRequester(focusRequester)
}

/** Alignments and the state policy the lowered screens read. */
object UiConstants {
    @JvmField
    val STATE_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start
}

/** Copies between object arrays (Kotlin's copyInto, as the compiler lowers it). */
object ArrayCopies {
    /**
     * Copies source[0, endIndex) into destination at [destinationOffset]; bit 2 of [mask] leaves
     * the offset at its default 0.
     */
    @JvmStatic
    fun copyPrefix(destinationOffset: Int, endIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) {
        source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, 0, endIndex)
    }

    /** Copies source[startIndex, endIndex) into destination at [destinationOffset]. */
    @JvmStatic
    fun copyRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }
}

/** Node key hashes and messages with a long. */
object HelperFunctions {
    /** Sets the composite key hash through [setter], then reconciles the node (see KeyHashUpdater). */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, same: Composer) =
        KeyHashUpdater.update(hash, composer, setter, same)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun prefixLong(value: Long, prefix: String): String = prefix + value
}

/** [prefix], [value] and [suffix]. */
object StringJoin {
    @JvmStatic
    fun joinLong(prefix: String, value: Long, suffix: String): String = prefix + value + suffix
}

/** [value] between [prefix] and [suffix] (see MessageBuilder.wrapLong). */
fun StringConcat.wrapLong(value: Long, prefix: String, suffix: String): String = MessageBuilder.wrapLong(value, prefix, suffix)

/** [prefix] followed by [value]. */
fun StringConcat.appendInt(value: Int, prefix: String): String = withInt(value, prefix)

/** Failed internal checks. */
object InternalChecks {
    @JvmStatic
    fun failPrecondition(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Failed state checks. */
object StateChecks {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Failed index checks. */
object IndexErrors {
    @JvmStatic
    fun outOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
}
