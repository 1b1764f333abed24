@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
/*
 * Collects stateless static helpers behind one abstract type. The helpers cover overflow-checked
 * and rounded long arithmetic, UTF-8 validation, length, encode and decode, float pairs packed
 * into a Long, reflection class lookups, conversion into script values, index and argument checks,
 * and Jetpack Compose screens. The UTF-8 helpers work as a set: utf8Length gives the byte count
 * that encodeUtf8Into needs as room, and both fall back to the platform UTF-8 encoder when they
 * meet an unpaired surrogate. The composable functions call the Composer directly and pass change
 * bitmasks by hand. Each one registers a restart lambda after endRestartGroup so it can recompose
 * on its own.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext

import com.google.common.util.concurrent.ListenableFuture
import com.galrotra.luminar.R

import io.sentry.android.core.k0

import java.io.File
import java.io.FileNotFoundException
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException

import javax.crypto.Mac

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

abstract class Utf8Utils : MacPrimitive {
  /**
   * Subclasses decode size bytes of bytes starting at index and may throw DecodeException. This
   * takes the same index and size arguments as the static decodeUtf8Bytes below.
   */
  @Throws(DecodeException::class)
  abstract fun decodeUtf8(
    bytes: ByteArray, index: Int, size: Int
  ): String?

  abstract fun encodeUtf8(
    input: String, bytes: ByteArray, offset: Int, length: Int
  ): Int

  companion object {
    /**
     * All five DEFAULT_ constants are 0. As const vals they are copied into the code that uses
     * them at compile time, so changing one requires recompiling every caller.
     */
    const val DEFAULT_FLAGS = 0
    const val DEFAULT_STATE = 0
    const val DEFAULT_MODE = 0
    const val DEFAULT_OPTIONS = 0
    const val DEFAULT_MASK = 0

    @JvmField
    var cachedText: String? = null

    @JvmField
    var cachedFlag: Boolean? = null

    /**
     * Adds two longs and throws ArithmeticException instead of wrapping. The exception message
     * names both operands, for example "overflow: checkedAdd(a, b)".
     */
    @JvmStatic
    fun checkedAdd(a: Long, b: Long): Long {
      val result = a + b
      // Overflow can only happen when a and b have the same sign and the result's sign differs
      // from a. The check passes when the signs of a and b differ (xor negative) or when a and
      // result share a sign. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so both
      // tests fail and the method throws.
      if ((((a xor b) < 0L) or ((a xor result) >= 0L)).not()) {
        // Builds the message through StringConcat.wrapLong and then StringJoin.joinLong, so a
        // appears before the comma and b before the closing parenthesis.
        throw ArithmeticException(StringJoin.joinLong(StringConcat.wrapLong(a, "overflow: checkedAdd(", ", "), b, ")"))
      }
      return result
    }

    /**
     * Divides p by q and rounds by mode, where truncating division is the starting point. Division
     * by zero throws ArithmeticException from the "/" operator. When the remainder is nonzero the
     * exact quotient lies between div and div + signum, and each mode chooses one of the two.
     */
    @JvmStatic
    fun divide(p: Long, q: Long, mode: RoundingMode): Long {
      // Kotlin long division truncates toward zero, so rem keeps p's sign. For example, -7 / 2
      // gives div = -3 and rem = -1.
      val div = p / q
      val rem = p - q * div
      if (rem != 0L) {
        // -1 when p and q have opposite signs, 1 otherwise
        val signum = ((p xor q) shr 63).toInt() or 1
        when (mode) {
          // The inner rem test always holds here because the whole when sits inside rem != 0. Any
          // inexact division under UNNECESSARY therefore throws.
          RoundingMode.UNNECESSARY -> {
            if (rem != 0L) {
              throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            return div
          }
          RoundingMode.DOWN -> return div
          // FLOOR keeps the truncated value only for a non-negative quotient. For p = -7 and q =
          // 2, signum is -1, so the result becomes -3 + -1 = -4.
          RoundingMode.FLOOR -> if (signum >= 0) return div
          // UP has an empty branch and falls through to div + signum, which always moves away from
          // zero.
          RoundingMode.UP -> {}
          RoundingMode.CEILING -> if (signum <= 0) return div
          RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRem = Math.abs(rem)
            // Compares |rem| with |q| - |rem| without computing q / 2. A positive result means the
            // remainder is over half of q, zero means an exact tie, and negative means under half.
            val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
            // Worked tie example: p = 7, q = 2 gives div = 3 and rem = 1, so cmpRemToHalfDivisor =
            // 1 - 1 = 0. HALF_UP rounds up to 4. HALF_EVEN also gives 4 because div is odd.
            // HALF_DOWN keeps 3.
            val roundUp = if (cmpRemToHalfDivisor == 0L) {
              mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and div) != 0L
            } else {
              cmpRemToHalfDivisor > 0L
            }
            if (!roundUp) return div
          }
          else -> throw AssertionError()
        }
        // Moves one step away from the truncated value, in the direction of the true quotient's
        // sign.
        return div + signum
      }
      return div
    }

    /**
     * Decodes the text with Base64.DEFAULT and then passes the whole decoded byte array to
     * BitmapFactory.decodeByteArray.
     */
    @JvmStatic
    fun decodeBase64Bitmap(base64: String): Bitmap {
      val imageBytes = Base64.decode(base64, Base64.DEFAULT)
      return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * An empty path returns "" without touching the file system. Otherwise File(name, path) uses
     * name as the parent directory and path as the child. The bytes go to FileBytes.read and are
     * Base64 encoded with DEFAULT flags, which on Android inserts line breaks in long output.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun readFileAsBase64(path: String, name: String): String {
      if (path.isEmpty()) return ""
      val file = File(name, path)
      return Base64.encodeToString(FileBytes.read(file), Base64.DEFAULT)
    }

    /**
     * Packs val1's raw IEEE bits into the upper 32 bits and val2's into the lower 32 bits.
     * lerpPacked and mainAxisSize read values back in the same layout. For example, 1.0f and 2.0f
     * pack to 0x3F800000_40000000.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
      val v1AsBits: Long = val1.toRawBits().toLong()
      val v2AsBits: Long = val2.toRawBits().toLong()
      // toLong sign-extends, so a negative float such as -1.0f would otherwise fill the upper half
      // with ones. The 0xffffffff mask keeps only val2's own 32 bits.
      return v1AsBits shl 32 or (v2AsBits and 0xffffffffL)
    }

    /**
     * A null entity maps to ScriptValue.UNDEFINED. Otherwise the result is chosen by typeNumber()
     * minus one, and command arguments are converted recursively.
     */
    @JvmStatic
    fun fromProtoEntity(entity: ProtoEntity?): ScriptValue? {
      if (entity == null) {
        return ScriptValue.UNDEFINED
      }

      // Case selection, with typeNumber 2 giving 1 and so on: 1 is a string, 2 a number, 3 a
      // boolean, 4 a command. A missing string becomes ScriptValue.MISSING_STRING, while a missing
      // number or boolean becomes a value wrapping null.
      return when (entity.typeNumber() - 1) {
        3 -> {
          BooleanValue(if (entity.hasBooleanValue()) entity.booleanValue() else null)
        }

        4 -> {
          // Each argument is cast to ProtoEntity and converted by the same method, so nested
          // commands become nested CommandValue trees. A null argument becomes UNDEFINED.
          val arguments = entity.arguments().map { jsonEntity -> fromProtoEntity(jsonEntity as ProtoEntity) }
          CommandValue(entity.name(), arguments)
        }

        2 -> {
          val value = if (entity.hasNumberValue()) entity.numberValue() else null
          NumberValue(value)
        }

        1 -> {
          val value = if (entity.hasStringValue()) StringValue(entity.stringValue()) else ScriptValue.MISSING_STRING
          value
        }

        else -> {
          // Any other type number goes to ArgumentChecks.failArgument. If that returns normally,
          // the caller receives null.
          ArgumentChecks.failArgument("Unknown type found. Cannot convert entity")
          null
        }
      }
    }

    /**
     * Checks that bytes from start (inclusive) to end (exclusive) form well-formed UTF-8. It
     * returns false on truncated sequences, bad continuation bytes, overlong forms, surrogate code
     * points and values above U+10FFFF. An empty range returns true.
     */
    @JvmStatic
    fun isValidUtf8(data: ByteArray, start: Int, end: Int): Boolean {
      var i = start
      // Bytes that are non-negative as signed bytes are ASCII. Skipping them first lets a pure
      // ASCII range return true before the slower loop starts.
      while (i < end && data[i] >= 0) {
        i++
      }
      if (i >= end) {
        return true
      }
      while (i < end) {
        var byte1 = data[i++]
        if (byte1 >= 0) {
          continue
        }
        // Signed values below -0x20 cover 0x80 through 0xDF. The following byte1 < -0x3e test
        // rejects the continuation bytes 0x80 to 0xBF, and also 0xC0 and 0xC1, which could only
        // start overlong two-byte forms.
        if (byte1 < -0x20) {
          // a two-byte sequence needs one more byte
          if (i >= end) {
            return false
          }
          // A continuation byte lies in 0x80 to 0xBF, which is -128 to -0x41 as a signed byte.
          // Anything greater than -0x41 ends the check with false.
          if (byte1 < -0x3e || /* overlong sequences */data[i++] > -0x41) {
            return false
          }
        } else if (byte1 < -0x10) {
          if (i >= end - 1) {
            return false
          }
          val byte2 = data[i++]
          // After a lead of 0xE0, a second byte below 0xA0 would encode a value under U+0800
          // (overlong). After a lead of 0xED, a second byte of 0xA0 or more would encode a
          // surrogate in U+D800 to U+DFFF. Both are rejected.
          if (byte2 > -0x41 || byte1.toInt() == -0x20 && byte2 < -0x60 || /* overlong sequences */byte1.toInt() == -0x13 && byte2 >= -0x60
          ) {
            return false
          }
          if (data[i++] > -0x41) {
            return false
          }
        } else {
          // Lead bytes 0xF0 and above start four-byte sequences, and three more bytes are needed.
          if (i >= end - 2) {
            return false
          }
          val byte2 = data[i++]
          // The shifted sum is zero only when the lead byte and the second byte together give a
          // plane from 1 to 16. This rejects overlong four-byte forms after 0xF0, values above
          // U+10FFFF, and lead bytes 0xF5 to 0xFF. The last two bytes must also be continuation
          // bytes.
          if (byte2 > -0x41 || ((byte2 + 0x70 + (byte1.toInt() shl 28)) shr 30) != 0 || data[i++] > -0x41 || data[i++] > -0x41
          ) {
            return false
          }
        }
      }
      return true
    }

    /**
     * Returns the Java class behind a KClass. The cast throws ClassCastException for any KClass
     * that is not a ClassBasedDeclarationContainer.
     */
    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> {
      return (kClass as ClassBasedDeclarationContainer).jClass
    }

    /**
     * Like javaClassOf, but maps primitive classes to their boxed wrappers. For example,
     * Int::class has jClass int and yields java.lang.Integer. Non-primitive classes are returned
     * unchanged.
     */
    @JvmStatic
    fun wrapperClassOf(kClass: KClass<*>): Class<*> {
      val jClass = (kClass as ClassBasedDeclarationContainer).jClass

      if (jClass.isPrimitive) {
        return when (jClass.name) {
          "int" -> Integer::class.java
          "boolean" -> java.lang.Boolean::class.java
          "long" -> java.lang.Long::class.java
          "double" -> java.lang.Double::class.java
          "short" -> java.lang.Short::class.java
          "byte" -> java.lang.Byte::class.java
          "float" -> java.lang.Float::class.java
          "char" -> java.lang.Character::class.java
          "void" -> java.lang.Void::class.java
          else -> jClass
        }
      }

      return jClass
    }

    /**
     * Goes the other way, from a Java Class to its KClass, using Kotlin's Reflection registry.
     */
    @JvmStatic
    fun kotlinClassOf(jClass: Class<*>): KClass<*> {
      return Reflection.getOrCreateKotlinClass(jClass)
    }

    /**
     * Reads one half of the packed viewportSize value. A vertical orientation uses the lower 32
     * bits, and any other orientation uses the upper 32 bits.
     */
    @JvmStatic
    fun mainAxisSize(layoutInfo: ScrollLayoutInfo): Int {
      return if (layoutInfo.orientation == AxisOrientation.Vertical) {
        layoutInfo.viewportSize().toInt()
      } else {
        (layoutInfo.viewportSize() shr 32).toInt()
      }
    }

    /**
     * Treats start and stop as two float pairs in the packFloats layout and interpolates each half
     * separately with the same fraction. For example, packed (0, 10) to (10, 20) at fraction 0.5
     * gives packed (5, 15).
     */
    @JvmStatic
    fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
      val x = NumberUtils.lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
      val y = NumberUtils.lerp(
        Float.fromBits((start and 0xffffffffL).toInt()), Float.fromBits((stop and 0xffffffffL).toInt()),
        fraction
      )
      // Repacks the pair the same way packFloats does. The mask again stops x's sign extension
      // from spreading into the y half.
      return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Binary GCD for non-negative longs, with no division in the loop. Worked example: gcd(12, 18)
     * strips to a = 3 (aTwos = 2) and b = 9 (bTwos = 1). One pass gives delta = -6, a = 6 then 3
     * after stripping twos, and b = 3. The loop stops, and the result is 3 shifted left by min(2,
     * 1) = 6.
     */
    @JvmStatic
    fun gcd(a: Long, b: Long): Long {
      var a = a
      var b = b
      // Negative inputs throw IllegalArgumentException through checkNonNegative before any
      // shifting, and the message names the argument as "a" or "b".
      checkNonNegative(a, "a")
      checkNonNegative(b, "b")
      if (a == 0L) {
        // 0 % b == 0, so b divides a, but the converse doesn't hold.
        return b
      } else if (b == 0L) {
        return a // similar logic to above
      }
      val aTwos = java.lang.Long.numberOfTrailingZeros(a)
      a = a shr aTwos // divide out all 2s
      val bTwos = java.lang.Long.numberOfTrailingZeros(b)
      b = b shr bTwos // divide out all 2s
      while (a != b) { // both a, b are odd
        // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
        // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

        val delta = a - b // can't overflow, since a and b are nonnegative

        // delta shr 63 is all ones for a negative delta and zero otherwise, so this yields
        // min(delta, 0) without a branch.
        val minDeltaOrZero = delta and (delta shr (Long.SIZE_BITS - 1)) // equivalent to Math.min(delta, 0)

        // a is now the max of a and b
        a = delta - minDeltaOrZero - minDeltaOrZero
        // b is now the min of a and b
        b += minDeltaOrZero

        a = a shr java.lang.Long.numberOfTrailingZeros(a)
      }
      // Restores the factors of two that both inputs shared, which is the smaller of the two
      // trailing-zero counts.
      return a shl minOf(aTwos, bTwos)
    }

    /**
     * Attaches an EventFilterElement carrying the given types set and onEvent callback to
     * pointerInputModifier through ModifierNodes.attachElement.
     */
    @JvmStatic
    fun pointerFilterModifier(
      pointerInputModifier: Modifier,
      types: Set<*>,
      onEvent: Function1<*, *>,
    ): Modifier {
      return ModifierNodes.attachElement(pointerInputModifier, EventFilterElement(16, types, onEvent))
    }

    /**
     * Returns the 5 bits that start at bit offset. For example, bitfield 864 (0b1101100000) with
     * offset 5 gives 0b11011 = 27. Higher bits are discarded by the mask.
     */
    @JvmStatic
    fun extractBits(bitfield: Int, offset: Int): Int {
      return (bitfield shr offset) and 0x1F // Mask for 5 bits
    }

    /**
     * Always builds the SoftwareCmac from the key bytes. If a Conscrypt provider exists and
     * supports "AESCMAC", the method returns a CompositeMac pairing the software and provider
     * versions. Otherwise it returns the software version alone.
     */
    @JvmStatic
    fun createCmacPrimitive(key: CmacKey): MacPrimitive {
      val keyData = key.keyData
      val aesPrimitive = SoftwareCmac((keyData.value as SecretBytes).toByteArray())
      try {
        val conscrypt = PlatformHelpers.conscryptProvider() ?: throw GeneralSecurityException("Conscrypt not available")
        // The result is discarded. The call serves as a probe, because an unsupported algorithm
        // throws NoSuchAlgorithmException, a GeneralSecurityException, which sends control to the
        // software-only return.
        Mac.getInstance("AESCMAC", conscrypt)
        val providerPrimitive = ProviderCmac((keyData.value as SecretBytes).toByteArray(), conscrypt)
        return CompositeMac(20, aesPrimitive, providerPrimitive, false)
      } catch (ex: GeneralSecurityException) {
        return aesPrimitive
      }
    }

    /**
     * Multiplies two longs and clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow instead of
     * wrapping. For example, saturatedMultiply(Long.MAX_VALUE, 2) returns Long.MAX_VALUE, and
     * saturatedMultiply(Long.MIN_VALUE, 2) returns Long.MIN_VALUE.
     */
    @JvmStatic
    fun saturatedMultiply(a: Long, b: Long): Long {
      val leadingZeros =
        java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) + java.lang.Long.numberOfLeadingZeros(
          b
        ) + java.lang.Long.numberOfLeadingZeros(b.inv())
      // Counting leading zeros of each value and its complement measures the significant bits of
      // both. A total above 65 proves the product fits in 64 bits, so the plain product is
      // returned with no further checks.
      if (leadingZeros > Long.SIZE_BITS + 1) {
        return a * b
      }
      // the return value if we will overflow (which we calculate by overflowing a long :) )
      val limit = Long.MAX_VALUE + ((a xor b) ushr (Long.SIZE_BITS - 1))
      // A total below 64 proves overflow. A negative a times Long.MIN_VALUE is the one case whose
      // plain product and division check cannot be trusted.
      if ((leadingZeros < Long.SIZE_BITS) or ((a < 0) and (b == Long.MIN_VALUE))) {
        // overflow
        return limit
      }
      val result = a * b
      // In the borderline range the method multiplies and then checks by dividing back. A quotient
      // different from b means the product wrapped. limit is Long.MAX_VALUE when the signs agree
      // and wraps to Long.MIN_VALUE when they differ.
      if (a == 0L || result / a == b) {
        return result
      }

      // overflow
      return limit
    }

    /**
     * Creates a FutureCompleter, links it to a new CompleterFuture, and hands it to
     * builder.attachCompleter. The tag first holds the builder's class and is replaced by whatever
     * attachCompleter returns. If attachCompleter throws, the returned future is already completed
     * with that exception as a FailureValue.
     */
    @JvmStatic
    fun createInstance(builder: FutureResolver): CompleterFuture {
      val completer = FutureCompleter()
      completer.cancellationFuture = CancellationFuture()

      val msg = CompleterFuture(completer)
      completer.future = msg
      completer.tag = builder.javaClass

      try {
        completer.tag = builder.attachCompleter(completer)
        return msg
      } catch (ex: Exception) {
        val error = FailureValue(ex)
        val atomicHelper = ResolvableFutureBase.ATOMIC_HELPER
        val delegate = msg.delegate
        // The compare-and-set from null succeeds only if no value was set yet. If the completer
        // already resolved the future inside attachCompleter, the exception is dropped and
        // complete is not called a second time.
        if (atomicHelper.casValue(delegate, null, error)) {
          ResolvableFutureBase.complete(delegate)
        }
        return msg
      }
    }

    /**
     * Returns the id of the thread that calls it.
     */
    @JvmStatic
    fun currentThreadId(): Long {
      return Thread.currentThread().id
    }

    /**
     * Runs block and returns its result. A false result passes label to k0.d. A
     * ClassNotFoundException, NoSuchMethodException or NoSuchFieldException is caught, passed to
     * k0.d with its kind prefixed to label, and turned into false. Other exceptions propagate.
     */
    @JvmStatic
    fun guardReflection(label: String, block: () -> Boolean): Boolean {
      try {
        val result = block.invoke()
        if (!result) k0.d("ReflectionGuard", label)
        return result
      } catch (e: ClassNotFoundException) {
        k0.d("ReflectionGuard", "ClassNotFound: $label")
      } catch (e: NoSuchMethodException) {
        k0.d("ReflectionGuard", "NoSuchMethod: $label")
      } catch (e: NoSuchFieldException) {
        k0.d("ReflectionGuard", "NoSuchField: $label")
      }
      return false
    }

    /**
     * Counts the UTF-8 bytes for sequence without encoding it. For example, "aé" has length 2, and
     * 'é' (0xE9) adds one extra byte, giving 3. A char of 0x800 or more hands the rest of the
     * string to encodedLengthGeneral. An unpaired surrogate makes the method count the platform's
     * encoded bytes instead.
     */
    @JvmStatic
    fun utf8Length(sequence: String): Int {
      val stringLength = sequence.length
      var charCount = 0
      while (charCount < stringLength && sequence[charCount].code < 0x80) charCount++
      var utf8Length = stringLength
      while (charCount < stringLength) {
        val c = sequence[charCount]
        if (c.code >= 0x800) {
          try {
            // encodedLengthGeneral counts the whole remainder from charCount onwards, so the loop
            // breaks right after instead of visiting those chars again.
            utf8Length += encodedLengthGeneral(sequence, charCount)
          } catch (e: UnpairedsurrogateException) {
            return sequence.toByteArray(StandardCharsets.UTF_8).size
          }
          break
        }
        // The line below is equivalent to (0x7f - c) >>> 31.
        utf8Length += (0x7f - c.code) ushr 31 // branch free!
        charCount++
      }
      // Each char adds at most 2 to the starting count, so the true total is at most 3 times the
      // length. It can only appear smaller than stringLength after int overflow. The message shows
      // the total with 2^32 added back as a long.
      if (utf8Length < stringLength) {
        // Necessary and sufficient condition for overflow because of maximum 3x expansion
        ArgumentChecks.failArgument(HelperFunctions.prefixLong(utf8Length + (1L shl 32), "UTF-8 length does not fit in int: "))
        return 0
      }
      return utf8Length
    }

    /**
     * Returns the extra bytes, beyond one per char, for sequence from start to the end. A char
     * below 0x800 adds 0 or 1, a char from 0x800 upwards adds 2, and a valid surrogate pair adds 2
     * in total across its two chars. That makes 4 bytes per pair, since both chars are already
     * counted once.
     */
    private fun encodedLengthGeneral(sequence: CharSequence, start: Int): Int {
      val sequenceLength = sequence.length
      var utf8Length = 0
      var i = start
      while (i < sequenceLength) {
        val c = sequence[i]
        if (c.code < 0x800) {
          utf8Length += (0x7f - c.code) ushr 31 // branch free!
        } else {
          // Every char at or above 0x800 adds 2 before the surrogate test. For a pair, the loop
          // then skips the low surrogate, so the pair is charged 2 plus the 2 base counts.
          utf8Length += 2
          if (0xD800 <= c.code && c.code <= 0xDFFF) {
            // Check that we have a well-formed surrogate pair.
            val cp = Character.codePointAt(sequence, i)
            if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
              // A lone high or low surrogate throws UnpairedsurrogateException. utf8Length catches
              // this and switches to the platform encoder's byte count.
              throw UnpairedsurrogateException("Unpaired surrogate at index $i of $sequenceLength")
            }
            i++ // 2 chars
          }
        }
        i++
      }
      return utf8Length
    }

    /**
     * Writes sequence as UTF-8 into data starting at offset, using at most remainder bytes. It
     * returns the index just past the last byte written. Too little room throws
     * ArrayIndexOutOfBoundsException. An unpaired surrogate makes the method re-encode the whole
     * string with the platform encoder from offset.
     */
    @JvmStatic
    fun encodeUtf8Into(sequence: String, data: ByteArray, offset: Int, remainder: Int): Int {
      val inLength = sequence.length
      val outLength = offset + remainder // end index, exclusive
      var inIndex = 0

      // Optimize the simple case of ASCII characters.
      while (inIndex < inLength) {
        // The ASCII loop stops either at the first non-ASCII char or when the output is full. The
        // main loop then decides whether to throw or continue.
        val asciiIndex = inIndex + offset
        if (asciiIndex >= outLength) {
          break
        }
        val c = sequence[inIndex]
        if (c.code >= 0x80) {
          break
        }
        data[asciiIndex] = c.code.toByte()
        inIndex++
      }
      // Returning here needs every char to be ASCII and to have fitted. For "abc" at offset 10 the
      // result is 13.
      if (inIndex == inLength) {
        // We were able to write ALL characters and they were ASCII.
        return offset + inLength
      }
      // Each ASCII char wrote exactly one byte, so the output position is offset plus the number
      // of chars already consumed.
      var outIndex = offset + inIndex
      while (inIndex < inLength) {
        val c = sequence[inIndex]
        if (c.code < 0x80 && outIndex < outLength) {
          data[outIndex++] = c.code.toByte()
        } else if (c.code < 0x800 && outIndex <= outLength - 2) {
          // 11 bits, two UTF-8 bytes
          data[outIndex++] = ((0xF shl 6) or (c.code ushr 6)).toByte()
          data[outIndex++] = (0x80 or (0x3F and c.code)).toByte()
        } else if ((c.code >= 0xD800 && 0xDFFF >= c.code) || outIndex > outLength - 3) {
          // A surrogate pair needs 4 bytes. With fewer left, the only way out is an unpaired
          // surrogate, whose platform encoding may fit. Everything else throws.
          if (outIndex > outLength - 4) {
            if (0xD800 <= c.code && c.code <= 0xDFFF) {
              inIndex++
              if (inIndex == sequence.length || !Character.isSurrogatePair(c, sequence[inIndex])) {
                // Unpaired surrogate: fall back to the platform encoder for the whole string
                val bytes = sequence.toByteArray(StandardCharsets.UTF_8)
                if (bytes.size > remainder) {
                  throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
                }
                System.arraycopy(bytes, 0, data, offset, bytes.size)
                return offset + bytes.size
              }
            }
            // Reached for a valid pair or a non-surrogate char that cannot fit.
            throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
          }
          // Moves to the expected low surrogate. If the string ends here or the next char does not
          // pair, control reaches the platform fallback below.
          inIndex++
          if (inIndex != sequence.length) {
            val low = sequence[inIndex]
            if (Character.isSurrogatePair(c, low)) {
              // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
              val codePoint = Character.toCodePoint(c, low)
              // Emits the four-byte form: 0xF0 plus the top 3 bits, then three continuation bytes
              // of 6 bits each. For example, U+1F600 becomes F0 9F 98 80.
              data[outIndex] = ((0xF shl 4) or (codePoint ushr 18)).toByte()
              data[outIndex + 1] = (0x80 or (0x3F and (codePoint ushr 12))).toByte()
              data[outIndex + 2] = (0x80 or (0x3F and (codePoint ushr 6))).toByte()
              data[outIndex + 3] = (0x80 or (0x3F and codePoint)).toByte()
              outIndex += 4
              inIndex++
              continue
            }
          }
          // Reached for a high surrogate with no matching low surrogate, or for a lone low
          // surrogate. The platform result overwrites everything written so far from offset.
          val bytes = sequence.toByteArray(StandardCharsets.UTF_8)
          if (bytes.size > remainder) {
            throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
          }
          System.arraycopy(bytes, 0, data, offset, bytes.size)
          return offset + bytes.size
        } else {
          // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
          data[outIndex] = ((0xF shl 5) or (c.code ushr 12)).toByte()
          data[outIndex + 1] = (0x80 or (0x3F and (c.code ushr 6))).toByte()
          data[outIndex + 2] = (0x80 or (0x3F and c.code)).toByte()
          outIndex += 3
        }
        inIndex++
      }

      // We successfully encoded the entire string.
      return outIndex
    }

    /**
     * Decodes size bytes from buffer, starting at index, into a String. Any malformed sequence
     * throws InvalidUtf8Exception, under the same acceptance rules as isValidUtf8. Size 0 returns
     * "" before the bounds are checked.
     */
    @JvmStatic
    @Throws(InvalidUtf8Exception::class)
    fun decodeUtf8Bytes(
      buffer: ByteArray, index: Int, size: Int
    ): String {
      if (size == 0) {
        return ""
      }
      // Bitwise OR combines the sign bits so any negative value fails the check.
      if ((index or size or (buffer.size - index - size)) < 0) {
        throw ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", buffer.size, index, size))
      }

      var offset = index
      val offsetLimit = offset + size
      // One char per input byte is always enough. One to three bytes produce one char, and four
      // bytes produce two chars, so the String is built from only the first charIdx chars.
      val chars = CharArray(size)
      var charIdx = 0
      // Process ASCII bytes one at a time
      while (offset < offsetLimit) {
        val b1 = buffer[offset]
        if (b1 < 0) {
          break
        }
        offset++
        chars[charIdx++] = b1.toInt().toChar()
      }
      while (offset < offsetLimit) {
        val b1 = buffer[offset++]
        if (b1 >= 0) {
          chars[charIdx++] = b1.toInt().toChar()
          // Fast loop specialized for runs of ASCII bytes.
          while (offset < offsetLimit) {
            val next = buffer[offset]
            if (next < 0) {
              break
            }
            offset++
            chars[charIdx++] = next.toInt().toChar()
          }
        } else if (b1 < -0x20) {
          // The next 1 byte is a part of the same code point.
          if (offset >= offsetLimit) {
            throw InvalidUtf8Exception.invalidUtf8()
          }
          val b2 = buffer[offset++]
          // Lead bytes below -62 (0xC2) are continuation bytes or the overlong leads 0xC0 and
          // 0xC1. For example, C3 A9 decodes to 0x03 shl 6 or 0x29 = 0xE9, which is 'é'.
          if (b1 < -62 || NumberUtils.isNotContinuationByte(b2)) {
            throw InvalidUtf8Exception.invalidUtf8()
          }
          chars[charIdx++] = ((b2.toInt() and 0x3F) or ((b1.toInt() and 0x1F) shl 6)).toChar()
        } else if (b1 < -0x10) {
          // The next 2 bytes are a part of the same code point.
          if (offset >= offsetLimit - 1) {
            throw InvalidUtf8Exception.invalidUtf8()
          }
          val b2 = buffer[offset++]
          val b3 = buffer[offset++]
          if (NumberUtils.isNotContinuationByte(b2) ||
            b1.toInt() == -0x20 && b2 < -0x60 || // Overlong
            b1.toInt() == -0x13 && b2 >= -0x60 || // Surrogate
            NumberUtils.isNotContinuationByte(b3)
          ) {
            throw InvalidUtf8Exception.invalidUtf8()
          }
          // Combines 4 bits from the lead byte with 6 bits from each continuation byte. For
          // example, E2 82 AC gives 0x2000 or 0x80 or 0x2C = 0x20AC.
          chars[charIdx++] = (((b2.toInt() and 0x3F) shl 6) or ((b1.toInt() and 0x0F) shl 12) or (b3.toInt() and 0x3F)).toChar()
        } else {
          // The next 3 bytes are a part of the same code point.
          if (offset >= offsetLimit - 2) {
            throw InvalidUtf8Exception.invalidUtf8()
          }
          val b2 = buffer[offset++]
          val b3 = buffer[offset++]
          val b4 = buffer[offset++]
          if (NumberUtils.isNotContinuationByte(b2) ||
            // Check that 1 <= plane <= 16.
            ((b2 + 112 + (b1.toInt() shl 28)) shr 30) != 0 ||
            NumberUtils.isNotContinuationByte(b3) || NumberUtils.isNotContinuationByte(b4)
          ) {
            throw InvalidUtf8Exception.invalidUtf8()
          }
          // Puts together the 21-bit code point and splits it into UTF-16 surrogates. The high
          // surrogate is 0xD800 + ((cp - 0x10000) >> 10), which simplifies to (cp >> 10) + 55232.
          // The low surrogate is 0xDC00 (56320) plus the lower 10 bits. For example, U+1F600
          // becomes D83D DE00.
          val codepoint =
            ((b2.toInt() and 0x3F) shl 12) or ((b1.toInt() and 0x07) shl 18) or ((b3.toInt() and 0x3F) shl 6) or (b4.toInt() and 0x3F)
          // Bottom 10 bits - low surrogate; next 10 bits - high surrogate
          chars[charIdx++] = ((codepoint ushr 10) + 55232).toChar()
          chars[charIdx++] = ((codepoint and 0x3FF) + 56320).toChar()
        }
      }
      // Only charIdx chars were filled, and the unused tail of the array is left out.
      return String(chars, 0, charIdx)
    }

    /**
     * Converts plain Kotlin values into script values. null becomes NULL, String a StringValue,
     * Double, Long and Int become NumberValue, Boolean a BooleanValue, a Map an ObjectValue and a
     * List an ArrayValue, all converted recursively. Any other type goes to failArgument and
     * yields null.
     */
    @JvmStatic
    fun toJsonValue(value: Any?): ScriptValue? {
      if (value == null) {
        return ScriptValue.NULL
      } else if (value is String) {
        return StringValue(value)
      } else if (value is Double) {
        return NumberValue(value)
      } else if (value is Long) {
        // Longs are converted to Double, so magnitudes above 2^53 round to the nearest
        // representable double.
        return NumberValue(value.toDouble())
      } else if (value is Int) {
        return NumberValue(value.toDouble())
      } else if (value is Boolean) {
        return BooleanValue(value)
      } else if (value is Map<*, *>) {
        val objectValue = ObjectValue()
        value.keys.forEach { key ->
          val childValue = value[key]
          val jsonValue = toJsonValue(childValue)
          // Null keys are skipped after their value has been converted. Non-string keys are stored
          // under toString(), so two keys with the same string form leave only the later put.
          key?.let {
            objectValue.put(it as? String ?: it.toString(), jsonValue)
          }
        }
        return objectValue
      } else if (value is List<*>) {
        val arrayValue = ArrayValue()
        value.forEach { value ->
          val jsonValue = toJsonValue(value)
          // Appending at the current length keeps the list order, because each set extends the
          // array by one slot.
          arrayValue.set(arrayValue.length(), jsonValue)
        }
        return arrayValue
      } else {
        // Reached for any other type, including Float, Short and arrays.
        ArgumentChecks.failArgument("Invalid value type")
        return null
      }
    }

    /**
     * Returns the span unchanged as a Long. Zero or negative spans go to
     * InternalChecks.failPrecondition, and if that returns, the bad value is still returned.
     */
    @JvmStatic
    fun gridItemSpan(span: Int): Long {
      if (!(span > 0)) {
        InternalChecks.failPrecondition("The span value should be higher than 0")
      }
      return span.toLong()
    }

    /**
     * Supplies ScreenLocals.LocalCallback and LocalShared to content. Under composition it keeps
     * an ObservableState that starts as null, plus a getter lambda over that state, so both
     * survive recomposition. The callback holder is built from the getter, and the shared value
     * comes from DrawHelpers.rememberLocalValue.
     */
    @JvmStatic
    fun ProvideScreenLocals(modifier: Modifier, content: ComposableBlock, composer: Composer, changedFlags: Int) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(790527681)
      var dirty: Int
      // Each parameter owns a 3-bit slot in dirty. Slot 0 (bits 1 and 2) is for modifier and slot
      // 1 (bits 4 and 5) for content, where 4 and 32 mean changed and 2 and 16 mean unchanged. The
      // composer is asked only when the caller left the slot empty.
      if ((changedFlags and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
      } else {
        dirty = changedFlags
      }
      if ((changedFlags and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 32 else 16
      }
      // The body runs unless both slots say unchanged and bit 0 is clear. Otherwise skipToGroupEnd
      // reuses the previous output.
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = composerImpl.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        // rememberedValue returns ComposerSentinel.EMPTY on first composition. The state is then
        // created once and stored, and later passes read back the same instance in the same slot
        // order.
        if (remembered === empty) {
          val policy = UiConstants.STATE_POLICY
          val created = ObservableState(null, policy)
          composerImpl.updateRememberedValue(created)
          remembered = created
        }
        val valueState = remembered as ValueState
        var getter = composerImpl.rememberedValue()
        if (getter === empty) {
          getter = StateLambda(valueState, 15)
          composerImpl.updateRememberedValue(getter)
        }
        // The two provided values must be read in this order. The getter and state are handed to
        // ProvidedContent as well, so content sees the same state object that the callback holder
        // reads.
        val providedValues = arrayOfNulls<ProvidedLocal>(2)
        val stateGetter = getter as Function0<*>
        val hostConfig = ScreenHosts.DEFAULT_CONFIG
        val sharedValue = DrawHelpers.rememberLocalValue(ShapeHelpers.DEFAULT_SPEC, composerImpl, 6)
        val callbackHolder = LocalHosts.rememberCallbackHolder(stateGetter, composerImpl, 2)
        providedValues[0] = ScreenLocals.LocalCallback.provides(callbackHolder)
        providedValues[1] = ScreenLocals.LocalShared.provides(sharedValue)
        LocalProviders.provideLocals(
          providedValues,
          ComposableLambdas.rememberComposableLambda(
            1070596993, ProvidedContent(modifier, valueState, content, sharedValue, stateGetter), composerImpl
          ),
          composerImpl,
          56
        )
      } else {
        composerImpl.skipToGroupEnd()
      }
      // A null scope means nothing read state in this group. Otherwise the restart lambda captures
      // the original arguments and flags so the group can recompose by itself.
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = RestartLambda(modifier, content, changedFlags, 5)
      }
    }

    /**
     * Checks which of LocalShared and LocalCallback are already provided by an enclosing host and
     * supplies only the ones missing. When both exist, it lays content out in a plain box without
     * providing anything, so nested hosts reuse the outer values.
     */
    @JvmStatic
    fun ScreenLocalsHost(modifier: Modifier, content: ComposableBlock, composer: Composer, changedFlags: Int) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(155925518)
      var dirty: Int
      if ((changedFlags and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
      } else {
        dirty = changedFlags
      }
      if ((changedFlags and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 32 else 16
      }
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val hasShared: Int
        if (composerImpl.consume(ScreenLocals.LocalShared) != null) {
          hasShared = 1
        } else {
          hasShared = 0
        }
        val hasCallback: Int
        if (composerImpl.consume(ScreenLocals.LocalCallback) != null) {
          hasCallback = 1
        } else {
          hasCallback = 0
        }
        // Both locals present: the method builds a box layout node inline, using a top-start
        // measure policy, the current locals, the key hash and the modifier, and composes content
        // inside it.
        if (hasShared != 0 && hasCallback != 0) {
          composerImpl.startReplaceGroup(-1977187922)
          val measurePolicy = BoxPolicies.boxMeasurePolicy(UiConstants.TOP_START, true)
          val keyHash = composerImpl.compoundKeyHash.hashCode()
          val localMap = composerImpl.currentCompositionLocalMap()
          val nodeModifier = ModifierNodes.materialize(composerImpl, modifier)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.p0)
          } else {
            composerImpl.useNode()
          }
          SharedHelper.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
          SharedHelper.set(composerImpl, localMap, NodeSetters.SET_LOCALS)
          SharedHelper.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH)
          SharedHelper.updateKeyHash(composerImpl)
          SharedHelper.set(composerImpl, nodeModifier, NodeSetters.SET_MODIFIER)
          // Moves content's slot down into position 0 for the lambda call, keeping only that
          // slot's two change bits.
          content.invoke(composerImpl, (dirty shr 3) and 0xe)
          composerImpl.endGroup(true)
          composerImpl.endGroup(false)
        } else if (hasShared != 0) {
          composerImpl.startReplaceGroup(-1976997706)
          // Masking with 0x7e forwards both parameter slots and drops bit 0, which belongs to this
          // call rather than the callee.
          LocalHosts.ProvideCallbackLocal(modifier, content, composerImpl, dirty and 0x7e)
          composerImpl.endGroup(false)
        } else if (hasCallback != 0) {
          composerImpl.startReplaceGroup(-1976846922)
          ScreenHosts.ProvideSharedLocal(modifier, content, composerImpl, dirty and 0x7e)
          composerImpl.endGroup(false)
        } else {
          composerImpl.startReplaceGroup(-1976716505)
          ProvideScreenLocals(modifier, content, composerImpl, dirty and 0x7e)
          composerImpl.endGroup(false)
        }
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = RestartLambda(modifier, content, changedFlags, 4)
      }
    }

    /**
     * Emits one layout node from LayoutNodeFactory and sets state, second and first on it through
     * PropertySetter instances before composing content in NodeContentScope. If bit 2 of defaults
     * is set, first is taken as 0.
     */
    @JvmStatic
    fun CustomLayout(
      state: NodeStyle, first: Int, second: Int, content: ComposableBlock, composer: Composer, changedFlags: Int,
      defaults: Int
    ) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(-1208072102)
      var firstValue = first
      val dirty = (if (composerImpl.changed(state)) 4 else 2) or changedFlags
      val defaultFirst = defaults and 2
      // When first uses its default, slot 1 is forced to 0x30 (static). The 0x493 mask then checks
      // that all three slots report unchanged and bit 0 is clear, and skips only if the composer
      // is also skipping.
      if ((((if (defaultFirst != 0) dirty or 0x30 else dirty or (if (composerImpl.changedInt(firstValue)) 32 else 16)) or
          (if (composerImpl.changedInt(second)) 256 else 128)) and 0x493) == 1170 && composerImpl.skipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        // The default is applied only on the executing path. The restart lambda still receives the
        // original defaults mask, so later restarts recompute it the same way.
        if (defaultFirst != 0) {
          firstValue = 0
        }
        composerImpl.startReplaceableGroup(1849434622)
        // The factory reference is remembered once, and the same function object is used to create
        // the node on every insertion.
        var remembered = composerImpl.rememberedValue()
        if (remembered === ComposerSentinel.EMPTY) {
          remembered = LayoutNodeFactory.INSTANCE
          composerImpl.updateRememberedValue(remembered)
        }
        val reference = remembered as KFunction<*>
        composerImpl.endGroup(false)
        val factory = reference as Function0<*>
        composerImpl.startReplaceableGroup(-683746039)
        composerImpl.startReplaceableGroup(-548224868)
        // The node can only be emitted into a NodeApplier. With any other applier,
        // ComposeErrors.invalidApplier runs and a NullPointerException is thrown.
        if (composerImpl.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        // The three properties are set in a fixed order, and each set applies only when the value
        // differs from the one stored in the slot.
        SharedHelper.set(composerImpl, state, PropertySetter(19, 0.toByte()))
        SharedHelper.set(composerImpl, SecondIntValue(second), PropertySetter(20, 0.toByte()))
        SharedHelper.set(composerImpl, FirstIntValue(firstValue), PropertySetter(21, 0.toByte()))
        content.invoke(NodeContentScope.INSTANCE, composerImpl, 54)
        composerImpl.endGroup(true)
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = NodeRestartLambda(state, firstValue, second, content, changedFlags, defaults, 1)
      }
    }

    /**
     * Draws a canvas whose content comes from onDraw and color. When onTap is non-null, the canvas
     * also gets a pointer-input handler and a semantics block carrying text. A color of 16L draws
     * nothing.
     */
    @JvmStatic
    fun TappableCanvas(
      text: String, modifier: Modifier, onTap: Function0<*>?, onDraw: Function0<*>, color: Long,
      composer: Composer, changedFlags: Int
    ) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(-2078815310)
      // The modifier slot is hard-coded to 0x30, so modifier never counts as changed. The other
      // slots come from the composer. The skip check at 0x2493 compares all five slots against
      // unchanged.
      val dirty = changedFlags or (if (composerImpl.changed(text)) 4 else 2) or 0x30 or
        (if (composerImpl.changedInstance(onTap)) 256 else 128) or
        (if (composerImpl.changedInstance(onDraw)) 2048 else 1024) or
        (if (composerImpl.changedLong(color)) 16384 else 8192)
      val one = 1
      val resultModifier: Modifier
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composerImpl.startDefaults()
        var tapModifier: Modifier = EmptyModifier.INSTANCE
        // Bit 0 of changedFlags together with valid defaults means the caller's defaults still
        // apply, so the incoming modifier is kept. Otherwise the empty modifier is used.
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid()) {
          composerImpl.skipToGroupEnd()
          resultModifier = modifier
        } else {
          resultModifier = tapModifier
        }
        composerImpl.endDefaults()
        // 16L is the unspecified color
        if (color != 16L) {
          composerImpl.startReplaceGroup(-853219337)
          val empty = ComposerSentinel.EMPTY
          // The pointer handler is rebuilt only when onTap's slot says changed. The semantics
          // block is also rebuilt when text changed, so the label and action stay in step with the
          // current arguments.
          if (onTap != null) {
            composerImpl.startReplaceGroup(-853120974)
            val tapChanged = dirty and 0x380
            val tapFlag = if (tapChanged == 256) 1 else 0
            var handler = composerImpl.rememberedValue()
            if (tapFlag != 0 || handler === empty) {
              handler = PointerHandler(9, onTap)
              composerImpl.updateRememberedValue(handler)
            }
            val pointerModifier = PointerInputs.pointerInput(tapModifier, onTap, handler as PointerInputEventHandler)
            val semanticsFlag = (if ((dirty and 0xe) == 4) 1 else 0) or (if (tapChanged == 256) 1 else 0)
            var semanticsBlock = composerImpl.rememberedValue()
            if (semanticsFlag != 0 || semanticsBlock === empty) {
              semanticsBlock = SemanticsLambda(text, onTap, 1)
              composerImpl.updateRememberedValue(semanticsBlock)
            }
            tapModifier = SemanticsModifiers.semantics(pointerModifier, true, semanticsBlock as Function1<*, *>)
            composerImpl.endGroup(false)
          } else {
            composerImpl.startReplaceGroup(-852623672)
            composerImpl.endGroup(false)
          }
          // Chains the chosen modifier, the fixed layout modifier from
          // androidx.compose.foundation.layout.b.c, and the tap and semantics modifier, in that
          // order.
          val canvasModifier = resultModifier.then(androidx.compose.foundation.layout.b.c).then(tapModifier)
          // The draw lambda is rebuilt when color is known or found to have changed, or when
          // onDraw's slot says changed. Otherwise the remembered CanvasDrawLambda keeps drawing
          // with the previous values.
          val drawFlag = (if (((0xe000 and dirty) xor 0x6000) > 16384 && composerImpl.changedLong(color) || (dirty and 0x6000) == 16384) 1 else 0) or
            (if ((dirty and 0x1c00) != 2048) 0 else one)
          var drawBlock = composerImpl.rememberedValue()
          if (drawFlag != 0 || drawBlock === empty) {
            drawBlock = CanvasDrawLambda(color, onDraw, 3)
            composerImpl.updateRememberedValue(drawBlock)
          }
          ComposeErrors.DrawCanvas(canvasModifier, drawBlock as Function1<*, *>, composerImpl, 0)
          composerImpl.endGroup(false)
        } else {
          composerImpl.startReplaceGroup(-852426512)
          composerImpl.endGroup(false)
        }
      } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = CanvasRestartLambda(text, resultModifier, onTap, onDraw, color, changedFlags)
      }
    }

    /**
     * Places a ContainerBox holding MenuContent, which gets onDismiss, entries, selected, expanded
     * and onSelect. The restart lambda captures all six arguments for later recomposition.
     */
    @JvmStatic
    fun MenuList(
      selected: MenuEntry?, expanded: Boolean, onSelect: Function1<*, *>, onDismiss: Function0<*>, modifier: Modifier,
      entries: List<*>, composer: Composer, changedFlags: Int
    ) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(-1653145213)
      var dirty: Int
      if ((changedFlags and 6) == 0) {
        // The selected entry is compared by ordinal, with null encoded as -1, so switching between
        // two entries with different ordinals marks the slot changed.
        dirty = (if (composerImpl.changedInt(if (selected == null) -1 else selected.ordinal)) 4 else 2) or changedFlags
      } else {
        dirty = changedFlags
      }
      if ((changedFlags and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(expanded)) 32 else 16
      }
      if ((changedFlags and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onSelect)) 256 else 128
      }
      if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 2048 else 1024
      }
      if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 16384 else 8192
      }
      if ((0x30000 and changedFlags) == 0) {
        // When bit 0x40000 is set, entries is compared by identity with changedInstance. Otherwise
        // it is compared by equality with changed.
        dirty = dirty or if (if ((0x40000 and changedFlags) == 0) composerImpl.changed(entries) else composerImpl.changedInstance(entries)) 131072 else 65536
      }
      if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        composerImpl.startDefaults()
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid()) {
          composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // Shifting dirty right by 12 moves modifier's slot, slot 4, into slot 0 for ContainerBox.
        // The content lambda's slot is marked static with 0x30.
        LayoutModifiers.ContainerBox(
          modifier,
          ComposableLambdas.rememberComposableLambda(460841530, MenuContent(onDismiss, entries, selected, expanded, onSelect), composerImpl),
          composerImpl,
          ((dirty shr 12) and 0xe) or 0x30,
          0
        )
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = MenuRestartLambda(selected, expanded, onSelect, onDismiss, modifier, entries, changedFlags)
      }
    }

    /**
     * Shows the company logo above the app version in a centered column with 12 dp spacing and 32
     * dp top and bottom padding. Tapping the version text calls onVersionTap.
     */
    @JvmStatic
    fun VersionFooter(changedFlags: Int, composer: Composer, modifier: Modifier, onVersionTap: Function0<*>) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(875551611)
      val dirty = changedFlags or (if (composerImpl.changedInstance(onVersionTap)) 4 else 2)
      val zero = 0
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val paddedModifier = LayoutModifiers.paddingSides(modifier, 0.0f, 32.0f, 0.0f, 32.0f, 5)
        val alignment = UiConstants.CENTER_HORIZONTALLY
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(12.0f, true, AlignLambda(14)), alignment, composerImpl, 54)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = ModifierNodes.materialize(composerImpl, paddedModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(LayoutNode.p0)
        } else {
          composerImpl.useNode()
        }
        SharedHelper.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        SharedHelper.set(composerImpl, localMap, NodeSetters.SET_LOCALS)
        SharedHelper.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH)
        SharedHelper.updateKeyHash(composerImpl)
        SharedHelper.set(composerImpl, nodeModifier, NodeSetters.SET_MODIFIER)
        ImageViews.Image(
          ResourceHelpers.painterResource(R.drawable.ic_settings_company_logo, composerImpl, 0), null, null, null, null,
          0.0f, null, composerImpl, 56, 124
        )
        val context = composerImpl.consume(LocalContext) as Context
        // Looks up this app's own PackageInfo through the Context from LocalContext. This runs on
        // every executed composition, not only the first.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName
        // The text is versionName followed by longVersionCode in parentheses. When versionName is
        // null, the text is empty even though the version code exists.
        val versionText = if (versionName == null) "" else versionName + " (" + packageInfo.longVersionCode + ")"
        val style = AppTheme.theme(composerImpl).typography.caption
        val textColor = AppTheme.theme(composerImpl).colors.text.secondary
        val unit = Unit
        // The pointer handler is rebuilt only when onVersionTap's slot says changed. Unit is the
        // pointerInput key, so the input coroutine itself is not restarted by key changes.
        val tapFlag = if ((dirty and 0xe) == 4) 1 else zero
        var handler = composerImpl.rememberedValue()
        if (tapFlag != 0 || handler === ComposerSentinel.EMPTY) {
          handler = PointerHandler(12, onVersionTap)
          composerImpl.updateRememberedValue(handler)
        }
        val pointerHandler = handler as PointerInputEventHandler
        TextLabels.Text(
          versionText, PointerInputs.pointerInput(EmptyModifier.INSTANCE, unit, pointerHandler), textColor, 0L, null, 0L,
          null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131064
        )
        composerImpl.endGroup(true)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = FooterRestartLambda(onVersionTap, modifier, changedFlags)
      }
    }

    /**
     * Draws one full-width menu row: an icon, a title of up to two lines that takes the remaining
     * width, and an optional loading indicator. The row is clipped to a rounded shape, filled with
     * a background that depends on state, and made clickable.
     */
    @JvmStatic
    fun MenuRow(
      entry: MenuEntry, selected: Boolean, showProgress: Boolean, onClick: Function0<*>, modifier: Modifier,
      composer: Composer, changedFlags: Int
    ) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(1380279009)
      val dirty = changedFlags or (if (composerImpl.changedInt(entry.ordinal)) 4 else 2) or
        (if (composerImpl.changedBoolean(selected)) 32 else 16) or
        (if (composerImpl.changedBoolean(showProgress)) 256 else 128) or
        (if (composerImpl.changedInstance(onClick)) 2048 else 1024) or 0x6000
      val resultModifier: Modifier
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = AppTheme.theme(composerImpl).colors
        val remembered = composerImpl.rememberedValue()
        // The interaction source is read from the remembered slot and created only when the slot
        // is empty. Pressed state is collected from it to pick the background.
        val interactions = (if (remembered === ComposerSentinel.EMPTY) RememberHelpers.rememberInteractionSource(composerImpl) else remembered) as PressInteractions
        val pressed = LayoutModifiers.collectPressedState(interactions, composerImpl, 6)
        // Selection takes priority over press. A selected row keeps its selected color even while
        // pressed.
        val background = if (selected) colors.menu.selected else if (pressed.value as Boolean) colors.menu.pressed else colors.menu.normal
        // A selected row gets 26 dp rounded corners, and any other row 2 dp.
        val shape = ShapeFactory.roundedCorner(if (selected) 26.0f else 2.0f)
        val emptyModifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutModifiers.paddingAll(
          PlatformHelpers.clickable(
            DrawHelpers.background(
              ShapeHelpers.clip(androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f), shape), background,
              DrawHelpers.RECTANGLE
            ), onClick, interactions, false, null, null, 0.0f, composerImpl, ((dirty shr 6) and 0x70) or 0xc00180, 444
          ), 16.0f
        )
        val verticalAlignment = UiConstants.CENTER_VERTICALLY
        val measurePolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(10.0f, true, AlignLambda(14)), verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = ModifierNodes.materialize(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(LayoutNode.p0)
        } else {
          composerImpl.useNode()
        }
        SharedHelper.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        SharedHelper.set(composerImpl, localMap, NodeSetters.SET_LOCALS)
        SharedHelper.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH)
        SharedHelper.updateKeyHash(composerImpl)
        SharedHelper.set(composerImpl, nodeModifier, NodeSetters.SET_MODIFIER)
        val icon = ResourceHelpers.painterResource(entry.iconRes, composerImpl, 0)
        val tint = ColorValues.DEFAULT_TINT
        IconViews.Icon(
          icon, null,
          androidx.compose.foundation.layout.b.p(LayoutModifiers.paddingAll(emptyModifier, 6.0f), 24.0f), tint,
          composerImpl, 3512, 0
        )
        val title = StringResources.stringResource(composerImpl, entry.titleRes)
        val style = AppTheme.theme(composerImpl).typography.body
        val textColor = colors.text.primary
        TextLabels.Text(
          title, LayoutWeight(true, 1.0f), textColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, style,
          composerImpl, 0, 24960, 110584
        )
        // The two branches open different replace groups, so toggling showProgress adds or removes
        // the indicator without disturbing the slots that follow.
        if (showProgress) {
          composerImpl.startReplaceGroup(-1868476182)
          ImageViews.LoadingIndicator(17.0f, 6, composerImpl, null)
          composerImpl.endGroup(false)
        } else {
          composerImpl.startReplaceGroup(-1868419483)
          composerImpl.endGroup(false)
        }
        composerImpl.endGroup(true)
        resultModifier = emptyModifier
      } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = RowRestartLambda(entry, selected, showProgress, onClick, resultModifier, changedFlags)
      }
    }

    /**
     * Builds the signup form. It shows a back icon, the logo and title, the email and password
     * fields, and a signup button that is enabled only when state.validationError is null. Below
     * them come a consent checkbox and footer links. Every callback is remembered and rebuilt only
     * when the viewModel, state or password it captures changes. Passing compact true removes the
     * side paddings and shrinks the bottom spacing.
     */
    @JvmStatic
    fun SignupContent(
      modifier: Modifier, viewModel: SignupViewModel, compact: Boolean, state: SignupState, composer: Composer,
      changedFlags: Int
    ) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(815123988)
      var dirty: Int
      if ((changedFlags and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
      } else {
        dirty = changedFlags
      }
      if ((changedFlags and 0x30) == 0) {
        dirty = dirty or if (if ((changedFlags and 0x40) == 0) composerImpl.changed(viewModel) else composerImpl.changedInstance(viewModel)) 32 else 16
      }
      if ((changedFlags and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(compact)) 256 else 128
      }
      if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or if (if ((changedFlags and 0x1000) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 2048 else 1024
      }
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val passwordInputs = arrayOfNulls<Any>(0)
        var passwordFactory = composerImpl.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        if (passwordFactory === empty) {
          passwordFactory = StateFactory(22)
          composerImpl.updateRememberedValue(passwordFactory)
        }
        // Password text, field focus and password visibility live in rememberSaveable states, so
        // they survive configuration changes. Email comes from state instead.
        val password = CommonHelpers.rememberSaveable(passwordInputs, passwordFactory as Function0<*>, composerImpl, 48) as ValueState
        val context = composerImpl.consume(LocalContext) as Context
        var remembered = composerImpl.rememberedValue()
        if (remembered === empty) {
          remembered = FocusRequest()
          composerImpl.updateRememberedValue(remembered)
        }
        val focusRequest = remembered as FocusRequest
        val focusInputs = arrayOfNulls<Any>(0)
        var focusFactory = composerImpl.rememberedValue()
        if (focusFactory === empty) {
          focusFactory = StateFactory(23)
          composerImpl.updateRememberedValue(focusFactory)
        }
        val focusState = CommonHelpers.rememberSaveable(focusInputs, focusFactory as Function0<*>, composerImpl, 48) as ValueState
        val unit = Unit
        val focusChanged = composerImpl.changed(focusState)
        var effect = composerImpl.rememberedValue()
        if (focusChanged || effect === empty) {
          effect = EffectLambda(focusRequest, focusState, null, 10)
          composerImpl.updateRememberedValue(effect)
        }
        // The effect is keyed on Unit, so it launches once per entry into composition. It is given
        // the focus requester and focus state, and it is rebuilt if focusState changes identity.
        ComposableLambdas.launchedEffect(composerImpl, unit, effect as Function2<*, *, *>)
        val horizontalAlignment = UiConstants.CENTER_HORIZONTALLY
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.OUTER_ARRANGEMENT, horizontalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val outerModifier = ModifierNodes.materialize(composerImpl, modifier)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeConstructor = LayoutNode.p0
        if (inserting) {
          composerImpl.createNode(nodeConstructor)
        } else {
          composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        SharedHelper.set(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.SET_LOCALS
        SharedHelper.set(composerImpl, localMap, setLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        SharedHelper.set(composerImpl, keyHash, setKeyHash)
        SharedHelper.updateKeyHash(composerImpl)
        val setModifier = NodeSetters.SET_MODIFIER
        SharedHelper.set(composerImpl, outerModifier, setModifier)
        val backIcon = ResourceHelpers.painterResource(R.drawable.ic_login_back, composerImpl, 0)
        val startAlignment = UiConstants.START
        val columnScope = ColumnScopeObject.INSTANCE
        val emptyModifier = EmptyModifier.INSTANCE
        // The back icon is aligned to the start. It gets 16 dp of start and top padding only when
        // not compact, and 24 dp of end and bottom padding on top of that.
        val backModifier = LayoutModifiers.paddingSides(
          columnScope.align(emptyModifier, startAlignment), if (!compact) 16.0f else 0.0f, if (!compact) 16.0f else 0.0f,
          0.0f, 0.0f, 12
        )
        val viewModelChanged = dirty and 0x70
        // The viewModel slot counts as changed either when its bits equal 32, or when bit 0x40
        // asks for an identity check and changedInstance reports a new instance. The same test
        // repeats for each callback below.
        val backFlag = if (viewModelChanged != 32 && ((dirty and 0x40) == 0 || !composerImpl.changedInstance(viewModel))) 0 else 1
        var back = composerImpl.rememberedValue()
        if (backFlag != 0 || back === empty) {
          back = SignupAction(viewModel, 1)
          composerImpl.updateRememberedValue(back)
        }
        IconViews.Icon(
          backIcon, null,
          LayoutModifiers.paddingSides(
            PlatformHelpers.clickable(backModifier, back as Function0<*>, null, false, null, null, 0.0f, composerImpl, 0, 510),
            0.0f, 0.0f, 24.0f, 24.0f, 3
          ), ColorValues.DEFAULT_TINT, composerImpl, 3128, 0
        )
        Spacers.Spacer(composerImpl, with(columnScope) { emptyModifier.weight(1.0f, true) })
        val contentModifier = LayoutModifiers.paddingSymmetric(if (compact) 0.0f else 20.0f, 0.0f, 2, emptyModifier)
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.INNER_ARRANGEMENT, horizontalAlignment, composerImpl, 54)
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocals = composerImpl.currentCompositionLocalMap()
        val innerModifier = ModifierNodes.materialize(composerImpl, contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeConstructor)
        } else {
          composerImpl.useNode()
        }
        SharedHelper.set(composerImpl, innerPolicy, setMeasurePolicy)
        SharedHelper.set(composerImpl, innerLocals, setLocals)
        HelperFunctions.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl)
        SharedHelper.set(composerImpl, innerModifier, setModifier)
        ImageViews.Image(
          ResourceHelpers.painterResource(R.drawable.luminar_logo, composerImpl, 0), null,
          androidx.compose.foundation.layout.b.p(emptyModifier, 64.0f), null, null, 0.0f, null, composerImpl, 440, 120
        )
        val title = RememberHelpers.spacedStringResource(emptyModifier, 24.0f, composerImpl, R.string.signup_title, composerImpl)
        val titleStyle = AppTheme.theme(composerImpl).typography.title
        TextLabels.Text(
          title, null, AppTheme.theme(composerImpl).colors.text.primary, 0L, null, 0L, null, TextAlignValue(3), 0L, 0,
          false, 0, 0, null, titleStyle, composerImpl, 0, 0, 130042
        )
        Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(emptyModifier, 32.0f))
        val email = state.email
        val validationError = state.validationError
        var emailChange = composerImpl.rememberedValue()
        if (emailChange === empty) {
          emailChange = StringCallback(24)
          composerImpl.updateRememberedValue(emailChange)
        }
        val onEmailChange = emailChange as Function1<*, *>
        val emailPlaceholder: Int? = R.string.enter_your_email
        var emailAction = composerImpl.rememberedValue()
        if (emailAction === empty) {
          emailAction = StateFactory(24)
          composerImpl.updateRememberedValue(emailAction)
        }
        InputFields.InputField(
          emptyModifier, email, onEmailChange, null, null, 0, R.string.email_title, emailPlaceholder, null,
          emailAction as Function0<*>, null, null, null, false, null, null, composerImpl, 805306758, 3072, 56632
        )
        Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(emptyModifier, 10.0f))
        val visibleInputs = arrayOfNulls<Any>(0)
        var visibleFactory = composerImpl.rememberedValue()
        if (visibleFactory === empty) {
          visibleFactory = StateFactory(21)
          composerImpl.updateRememberedValue(visibleFactory)
        }
        val passwordVisible = CommonHelpers.rememberSaveable(visibleInputs, visibleFactory as Function0<*>, composerImpl, 48) as ValueState
        // The check icon appears when validationError is null or equal to VALID, and is hidden for
        // any other error.
        val checkIcon: Int? = if (validationError != null && validationError != ValidationStates.VALID) null
        else R.drawable.ic_login_check
        val passwordModifier = ModifierNodes.focusRequester(emptyModifier, focusRequest)
        val passwordValue = password.value as String
        val visibilityIcon: Int
        // The visibility flag selects both the trailing icon and the transformation: a visible
        // password gets the "hide" icon and no mask, while a hidden one gets the "show" icon and
        // PasswordMask.
        if (passwordVisible.value as Boolean) {
          visibilityIcon = R.drawable.ic_login_hide_password
        } else {
          visibilityIcon = R.drawable.ic_login_show_password
        }
        val passwordError = state.validationError
        val keyboardOptions = KeyboardOptionsValue(7, 7, 112)
        val submitViewModelChanged = viewModelChanged == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(viewModel)
        val stateChanged = dirty and 0x1c00
        // The keyboard submit action captures viewModel, state and password together, so it is
        // rebuilt if any of the three changes.
        val submitFlag = submitViewModelChanged or (stateChanged == 2048 || (dirty and 0x1000) != 0 && composerImpl.changedInstance(state)) or
          composerImpl.changed(password)
        var submit = composerImpl.rememberedValue()
        if (submitFlag || submit === empty) {
          submit = SignupSubmitAction(viewModel, state, password, 1)
          composerImpl.updateRememberedValue(submit)
        }
        val onSubmit = submit as Function1<*, *>
        val keyboardActions = KeyboardActionsValue(onSubmit, null, 62)
        val transformation: TextTransformation = if (passwordVisible.value as Boolean) EmptyMarker.NO_TRANSFORMATION else PasswordMask()
        val fieldStyle = TextFieldStyles.DEFAULT
        val passwordChangeFlag = composerImpl.changed(password) or
          (viewModelChanged == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(viewModel))
        var passwordChange = composerImpl.rememberedValue()
        if (passwordChangeFlag || passwordChange === empty) {
          passwordChange = PasswordChangeAction(viewModel, password, 2)
          composerImpl.updateRememberedValue(passwordChange)
        }
        val onPasswordChange = passwordChange as Function1<*, *>
        val visibilityIconRes: Int? = visibilityIcon
        val visibleChanged = composerImpl.changed(passwordVisible)
        var toggle = composerImpl.rememberedValue()
        if (visibleChanged || toggle === empty) {
          toggle = StateLambda(passwordVisible, 19)
          composerImpl.updateRememberedValue(toggle)
        }
        InputFields.InputField(
          passwordModifier, passwordValue, onPasswordChange, passwordError, visibilityIconRes, 0, R.string.password_title,
          null, transformation, toggle as Function0<*>, keyboardOptions, keyboardActions, fieldStyle, false, checkIcon,
          R.string.password_requirement, composerImpl, 4096, 6, 8352
        )
        Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(emptyModifier, 16.0f))
        val boxPolicy = BoxPolicies.boxMeasurePolicy(UiConstants.TOP_START, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxModifier = ModifierNodes.materialize(composerImpl, emptyModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeConstructor)
        } else {
          composerImpl.useNode()
        }
        SharedHelper.set(composerImpl, boxPolicy, setMeasurePolicy)
        SharedHelper.set(composerImpl, boxLocals, setLocals)
        HelperFunctions.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl)
        SharedHelper.set(composerImpl, boxModifier, setModifier)
        val buttonTitle = StringResources.stringResource(composerImpl, R.string.signup_button_title)
        val signupViewModelChanged = viewModelChanged == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(viewModel)
        val signupStateChanged: Boolean
        if (stateChanged != 2048 && ((dirty and 0x1000) == 0 || !composerImpl.changedInstance(state))) {
          signupStateChanged = false
        } else {
          signupStateChanged = true
        }
        val signupFlag = signupStateChanged or signupViewModelChanged or composerImpl.changed(password)
        var signup = composerImpl.rememberedValue()
        if (signupFlag || signup === empty) {
          signup = SignupClickAction(viewModel, state, password, 1)
          composerImpl.updateRememberedValue(signup)
        }
        // The button is enabled only when validationError is null. VALID still disables it here,
        // even though the check icon is shown.
        Buttons.PrimaryButton(buttonTitle, signup as Function0<*>, null, 0L, 0L, validationError == null, composerImpl, 0, 28)
        composerImpl.endGroup(true)
        Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(emptyModifier, 24.0f))
        val checked = state.checkboxChecked
        // onCheckboxCheckedChange is bound to the current viewModel as a function reference and
        // rebuilt only when the viewModel changes.
        val checkFlag = if (viewModelChanged != 32 && ((dirty and 0x40) == 0 || !composerImpl.changedInstance(viewModel))) 0 else 1
        var checkChange = composerImpl.rememberedValue()
        if (checkFlag != 0 || checkChange === empty) {
          val reference = MethodReferenceLambda(
            1, viewModel, SignupViewModel::class.java, "onCheckboxCheckedChange", "onCheckboxCheckedChange(Z)V", 0, 8
          )
          composerImpl.updateRememberedValue(reference)
          checkChange = reference
        }
        Checkboxes.ConsentCheckbox(checked, (checkChange as KFunction<*>) as Function1<*, *>, composerImpl, 0)
        // The closing spacer is 40 dp when compact and 78 dp otherwise. The two weighted spacers
        // keep the inner form centered vertically.
        Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(emptyModifier, if (compact) 40.0f else 78.0f))
        composerImpl.endGroup(true)
        Spacers.Spacer(composerImpl, with(columnScope) { emptyModifier.weight(1.0f, true) })
        val firstLinkViewModelChanged = viewModelChanged == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(viewModel)
        // Both link actions capture context as well, so a new Context instance rebuilds them. The
        // two LinkAction objects differ only by their constructor tag of 3 or 4.
        val firstLinkFlag = composerImpl.changedInstance(context) or firstLinkViewModelChanged
        var firstLink = composerImpl.rememberedValue()
        if (firstLinkFlag || firstLink === empty) {
          firstLink = LinkAction(viewModel, context, 3)
          composerImpl.updateRememberedValue(firstLink)
        }
        val onFirstLink = firstLink as Function0<*>
        val secondLinkViewModelChanged = viewModelChanged == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(viewModel)
        val secondLinkFlag = composerImpl.changedInstance(context) or secondLinkViewModelChanged
        var secondLink = composerImpl.rememberedValue()
        if (secondLinkFlag || secondLink === empty) {
          secondLink = LinkAction(viewModel, context, 4)
          composerImpl.updateRememberedValue(secondLink)
        }
        LocalProviders.FooterLinks(onFirstLink, secondLink as Function0<*>, if (compact) 12.0f else 24.0f, composerImpl, 0)
        composerImpl.endGroup(true)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = SignupRestartLambda(modifier, viewModel, compact, state, changedFlags, 1)
      }
    }

    /**
     * Collects viewModel.state as Compose state and passes its messageRes, the loading flag and
     * the effects stream to ScreenContainer. The form content is a remembered composable lambda
     * that reads the same collected state.
     */
    @JvmStatic
    fun SignupScreen(viewModel: SignupViewModel, composer: Composer, changedFlags: Int) {
      val composerImpl = composer as ComposerImplementation
      composerImpl.startRestartGroup(1471180700)
      val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changedFlags
      if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val uiState = Flows.collectAsState(viewModel.state, composerImpl)
        val message = (uiState.value as SignupState).messageRes
        ScreenContainers.ScreenContainer(
          viewModel.effects, viewModel.loading.value as Boolean, message,
          ComposableLambdas.rememberComposableLambda(803868038, SignupScreenContent(viewModel, uiState, 1), composerImpl),
          composerImpl, 3072
        )
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = SignupScreenRestart(viewModel, changedFlags, 1)
      }
    }

    /**
     * Returns a new array two slots longer with key and value placed at index and index + 1.
     * Elements before index stay where they are, and the rest move two slots right. For example,
     * [a, b, c, d] with index 2 becomes [a, b, key, value, c, d]. The input array is not changed.
     */
    @JvmStatic
    fun insertEntryAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
      val result = arrayOfNulls<Any>(array.size + 2)
      ArrayCopies.copyPrefix(0, index, 6, array, result)
      ArrayCopies.copyRange(index + 2, index, array.size, array, result)
      result[index] = key
      result[index + 1] = value
      return result
    }

    /**
     * Returns a new array two slots shorter with the pair at index and index + 1 removed and the
     * later elements moved two slots left. For example, [a, b, c, d] with index 0 becomes [c, d].
     */
    @JvmStatic
    fun removeEntryAt(index: Int, array: Array<Any?>): Array<Any?> {
      val result = arrayOfNulls<Any>(array.size - 2)
      ArrayCopies.copyPrefix(0, index, 6, array, result)
      ArrayCopies.copyRange(index, index + 2, array.size, array, result)
      return result
    }

    /**
     * Returns a new array one slot shorter with the element at index removed. For example, [a, b,
     * c] with index 1 becomes [a, c].
     */
    @JvmStatic
    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
      val result = arrayOfNulls<Any>(array.size - 1)
      ArrayCopies.copyPrefix(0, index, 6, array, result)
      ArrayCopies.copyRange(index, index + 1, array.size, array, result)
      return result
    }

    /**
     * Formats the custom message for checkPositionIndex().
     */
    @JvmStatic
    fun checkPositionMessage(index: Int, size: Int, desc: String?): String? {
      // A negative index produces the "must not be negative" message first, even if size is also
      // negative. An index over a valid size produces the "greater than size" message. A negative
      // size goes to failArgument, and if that returns, the result is null.
      if (index < 0) {
        return CommonHelpers.format("%s (%s) must not be negative", desc, index)
      } else if (size >= 0) {
        return CommonHelpers.format("%s (%s) must not be greater than size (%s)", desc, index, size)
      } else {
        ArgumentChecks.failArgument(StringConcat.appendInt(size, "negative size: "))
      }
      return null
    }

    /**
     * Returns at once when expression holds, so the message is formatted only on failure, with
     * arg1 boxed as a long.
     */
    @JvmStatic
    fun checkArgumentWithLong(errorMessage: String?, arg1: Long, expression: Boolean) {
      if (expression) return
      ArgumentChecks.failArgument(CommonHelpers.format(errorMessage, arg1))
    }

    /**
     * Formats errorMessage with arg1 only when expression is false, then passes the result to
     * failArgument.
     */
    @JvmStatic
    fun checkWithArg(errorMessage: String?, expression: Boolean, arg1: Any?) {
      if (!expression) ArgumentChecks.failArgument(CommonHelpers.format(errorMessage, arg1))
    }

    /**
     * Fails if `expression` is false.
     */
    @JvmStatic
    fun checkState(expression: Boolean) {
      // Calls StateChecks.fail with no message when expression is false.
      if (!expression) {
        StateChecks.fail()
      }
    }

    /**
     * Throws an [IndexOutOfBoundsException] if the index is not within [0, size).
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
      // Valid indexes return before any formatting. For index 5 and size 3, the message is "index
      // (5) must be less than size (3)".
      if (index >= 0 && index < size) {
        return
      }
      val message: String?
      if (index >= 0) {
        // A negative size with a non-negative index goes to failArgument instead of throwing
        // IndexOutOfBoundsException.
        if (size < 0) {
          ArgumentChecks.failArgument(StringConcat.appendInt(size, "negative size: "))
          return
        }
        message = CommonHelpers.format("%s (%s) must be less than size (%s)", "index", index, size)
      } else {
        message = CommonHelpers.format("%s (%s) must not be negative", "index", index)
      }
      throw IndexOutOfBoundsException(message)
    }

    /**
     * Throws an [IllegalArgumentException] if `size` is negative.
     */
    @JvmStatic
    fun checkNonNegative(size: Long, name: String) {
      // Throws IllegalArgumentException naming the value, for example "a (-1) must be >= 0". Zero
      // passes.
      require(size >= 0) { "$name ($size) must be >= 0" }
    }

    /**
     * Only a null future fails. The message is formatted from errorMessage and args and passed to
     * NullChecks.failNull.
     */
    @JvmStatic
    fun checkFuture(future: ListenableFuture<*>?, errorMessage: String?, args: Any?) {
      if (future == null) NullChecks.failNull(CommonHelpers.format(errorMessage, args))
    }

    /**
     * Fails with the given message if `reference` is null.
     */
    @JvmStatic
    fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
      // errorMessage is passed to NullChecks.failNull as given, with no formatting.
      if (reference == null) NullChecks.failNull(errorMessage)
    }

    /**
     * Fails if the index is not within [0, size].
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
      // Unlike checkElementIndex, index == size is accepted, so valid positions run from 0 to size
      // inclusive.
      if (index < 0 || index > size) IndexErrors.outOfBounds(checkPositionMessage(index, size, "index"))
    }

    /**
     * Throws an [IndexOutOfBoundsException] if the range is out of expected range.
     */
    @JvmStatic
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
      // Passes when 0 <= start <= end <= size. On failure the message blames the first bound that
      // is wrong. For start 2, end 1 and size 5, both bounds are in range, so the message is "end
      // index (1) must not be less than start index (2)". For start 7 and size 5, the start index
      // is named.
      if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
          if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
              CommonHelpers.format("end index (%s) must not be less than start index (%s)", end, start)
            } else {
              checkPositionMessage(end, size, "end index")
            }
          } else {
            checkPositionMessage(start, size, "start index")
          }
        )
      }
    }

    /**
     * Fails with the given message if `expression` is false.
     */
    @JvmStatic
    fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
      // A false expression passes errorMessage unchanged to ArgumentChecks.failState.
      if (!expression) ArgumentChecks.failState(errorMessage)
    }
  }
}
