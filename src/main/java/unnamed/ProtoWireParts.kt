package unnamed

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/*
 * The pieces of the protocol-buffer wire decoding that the readers in ComposeParcelUtils work on,
 * under the short names they use: the decoder registers, the decoding failure, the byte strings,
 * the lists a repeated field is read into, the message schemas and the set of unknown fields.
 */

/** What a decoding step hands back besides the new position: an int, a long, an object, and the nesting depth. */
class uoa {
    /** The last 32-bit varint or length read. */
    @JvmField var a: Int = 0

    /** The last 64-bit varint read. */
    @JvmField var b: Long = 0L

    /** The last object read (a string, bytes or message). */
    @JvmField var c: Any? = null

    /** How deep nested messages and groups are at the moment. */
    @JvmField var d: Int = 0
}

/** The bytes given do not hold a valid protocol message (InvalidProtocolBufferException). */
class kqa(message: String?) : IOException(message)

/** Throws the decoding failure of the wire readers. */
class i4a {
    companion object {
        /** Throws a [kqa] with [message]. */
        @JvmStatic
        fun x(message: String): Nothing = throw kqa(message)
    }
}

/** The UTF-8 decoding of strings read off the wire. */
object jsa {
    /** The [size] bytes of [bytes] at [pos] as a string; invalid UTF-8 is a decoding failure. */
    @JvmStatic
    fun d(bytes: ByteArray, pos: Int, size: Int): String {
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        try {
            return decoder.decode(ByteBuffer.wrap(bytes, pos, size)).toString()
        } catch (e: CharacterCodingException) {
            throw kqa("Protocol message had invalid UTF-8.")
        }
    }
}

/** A sequence of bytes read by index (what an escaped text form is made from). */
interface dp0 {
    fun size(): Int

    /** The byte at [index]. */
    fun a(index: Int): Byte
}

/** An immutable run of bytes read off the wire (a ByteString). */
class yoa private constructor(private val bytes: ByteArray) : dp0 {
    override fun size(): Int = bytes.size

    override fun a(index: Int): Byte = bytes[index]

    /** A copy of the bytes. */
    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun equals(other: Any?): Boolean = other is yoa && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = "ByteString(size=${bytes.size})"

    companion object {
        /** The empty byte string. */
        @JvmField
        val b: yoa = yoa(ByteArray(0))

        /** A byte string holding a copy of [size] bytes of [bytes] from [offset]. */
        @JvmStatic
        fun j(bytes: ByteArray, offset: Int, size: Int): yoa = yoa(bytes.copyOfRange(offset, offset + size))
    }
}

/** The list a repeated field is read into (a protobuf list). */
interface iqa : MutableList<Any?>

/** A list of ints for repeated int fields, kept unboxed. */
class ypa : AbstractMutableList<Any?>(), iqa {
    private var values = IntArray(10)
    private var count = 0

    /** Appends [value] (addInt). */
    fun zzh(value: Int) {
        if (count == values.size) {
            values = values.copyOf(count * 3 / 2 + 1)
        }
        values[count++] = value
    }

    /** The int at [index]. */
    fun getInt(index: Int): Int {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index:$index, Size:$count")
        return values[index]
    }

    override val size: Int get() = count

    override fun get(index: Int): Any? = getInt(index)

    override fun set(index: Int, element: Any?): Any? {
        val old = getInt(index)
        values[index] = element as Int
        return old
    }

    override fun add(index: Int, element: Any?) {
        if (index < 0 || index > count) throw IndexOutOfBoundsException("Index:$index, Size:$count")
        zzh(0)
        System.arraycopy(values, index, values, index + 1, count - 1 - index)
        values[index] = element as Int
    }

    override fun removeAt(index: Int): Any? {
        val old = getInt(index)
        System.arraycopy(values, index + 1, values, index, count - 1 - index)
        count--
        return old
    }
}

/** How one message type is made, read and sealed (a message schema). */
interface sra {
    /** Reads the fields in [buf] from [pos] to [end] into [msg]. */
    fun g(msg: Any, buf: ByteArray, pos: Int, end: Int, ctx: uoa)

    /** A new empty message of the type. */
    fun zza(): Any

    /** Makes [msg] immutable once read. */
    fun a(msg: Any)
}

/** A message schema that can also read a group, which ends at an end tag instead of a length. */
interface hra : sra {
    /** Reads the fields of a group into [message] until [endTag]; the position after it. */
    fun w(message: Any, bytes: ByteArray, position: Int, limit: Int, endTag: Int, ctx: uoa): Int
}

/** The fields of a message that its schema does not know, kept by tag in the order read (UnknownFieldSetLite). */
class asa private constructor() {
    private var tags = IntArray(8)
    private var objects = arrayOfNulls<Any?>(8)

    /** How many fields are kept. */
    var count: Int = 0
        private set

    /** Keeps [value] under [tag] (storeField). */
    fun d(tag: Int, value: Any?) {
        if (count == tags.size) {
            val grown = if (count < 4) 8 else count * 2
            tags = tags.copyOf(grown)
            objects = objects.copyOf(grown)
        }
        tags[count] = tag
        objects[count] = value
        count++
    }

    /** The tag of field [index]. */
    fun tagAt(index: Int): Int = tags[index]

    /** The value of field [index]. */
    fun valueAt(index: Int): Any? = objects[index]

    companion object {
        /** A new empty set. */
        @JvmStatic
        fun a(): asa = asa()
    }
}
