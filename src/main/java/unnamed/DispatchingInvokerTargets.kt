@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import okio.Buffer
import okio.ForwardingSource
import okio.Source

// The objects that DispatchingInvoker's branches run on (see each branch there), and the library
// classes its branches name by their short names.

/** The compose pivot of a scale or rotation, as a packed pair of fractions. */
typealias fp9 = TransformOrigin

/** A text with its styles and annotations. */
typealias ms = androidx.compose.ui.text.AnnotatedString

/** A rectangle in floats (left, top, right, bottom). */
typealias aj7 = androidx.compose.ui.geometry.Rect

/** The orientation of a scroll, drag or list. */
typealias wg6 = androidx.compose.foundation.gestures.Orientation

/** The app's type styles as material3 takes them. */
typealias ou9 = androidx.compose.material3.Typography

/** Image loading: where the bytes come from, how they are decoded, and the lock decodes take. */
typealias HeaderParser = coil.decode.ImageSource
typealias ImageLoadOptions = coil.request.Options
typealias AsyncLock = kotlinx.coroutines.sync.Semaphore

/** The orientation an image's EXIF data gives: flipped, and rotated by how many degrees. */
internal typealias lv2 = coil.decode.ExifData

/** An image loaded from an Android resource, with the density it was made for. */
typealias kp7 = coil.decode.ResourceMetadata

/** The size an image is decoded to; ORIGINAL keeps the source size. */
typealias mg8 = coil.size.Size

/** Something that holds a resource until it is closed. */
typealias vc9 = java.io.Closeable

/**
 * Calls a library's own method that its API does not expose (a lambda body or a protected method),
 * on [receiver] (null for a static method), with [args].
 */
object LibraryInternals {
    @JvmStatic
    fun call(owner: Class<*>, name: String, receiver: Any?, vararg args: Any?): Any? {
        val method = owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        method.isAccessible = true
        try {
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** A drop-down menu's state: where its scale animation pivots. */
class MenuController(@JvmField val transformOriginState: MutableState<TransformOrigin>)

/** Branch 5: cancels the scope it holds. */
class mm(@JvmField val c: CoroutineScope)

/**
 * Branch 6: the flag it flips. The same node is SwitchedFlowCollector's ripple node (branch 11):
 * its state layer [a], whether the ripple is bounded ([b]), its colour [d] and alphas [e], the view
 * its ripple container goes in ([f]), that container ([g]), the host view drawing its ripple
 * ([i]), its packed size [v], its radius [w] and what to call when the ripple must be redrawn
 * ([x]).
 */
class an(@JvmField val q: MutableState<Any?>) {
    lateinit var a: RippleStateLayer

    @JvmField
    var b: Boolean = false

    lateinit var d: State<*>

    lateinit var e: State<*>

    lateinit var f: android.view.ViewGroup

    @JvmField
    var g: er7? = null

    @JvmField
    val i: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    @JvmField
    var v: Long = 0L

    @JvmField
    var w: Int = 0

    @JvmField
    var x: () -> Unit = {}
}

/** Branch 10: the state it reads. */
class ix(@JvmField val i: State<*>)

/** Branch 12: a percentage. */
class i10(@JvmField val a: Float)

/**
 * Branch 14: compose-ui's node that wraps a pre-node modifier element; the branch reads its element
 * (M) for a modifier-local consumer that no element of the app is.
 */
internal typealias wc0 = androidx.compose.ui.node.BackwardsCompatNode

/** The wrapped modifier element. */
internal val androidx.compose.ui.node.BackwardsCompatNode.M: androidx.compose.ui.Modifier.Element
    get() = element

/** Hands the modifier locals the element reads to it again (after one of them changed). */
internal fun androidx.compose.ui.node.BackwardsCompatNode.o1() = updateModifierLocalConsumer()

/* The app's text styles (yw, branch 15) are ThemeTypography: see ThemeSupport.kt. */

/** Branch 20: the view whose window is measured. */
class dd1(@JvmField val a: View)

/** Branch 20: a window's size in pixels (width in the high 32 bits, height in the low) and in dp. */
class c72(@JvmField val size: Long, val dpSize: DpSize)

/**
 * Branch 17: a source that keeps the exception a read throws in [c], so a decoder that swallows
 * read errors can still report them.
 */
class ii0(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var c: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            c = e
            throw e
        }
    }
}

/**
 * Branch 17: the image types whose EXIF orientation is read when only the cheap reads are wanted
 * (the types that carry it and that the decoder does not rotate by itself).
 */
object yv2 {
    @JvmField val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
