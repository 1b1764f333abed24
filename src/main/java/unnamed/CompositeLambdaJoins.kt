package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.xr.scenecore.scene
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

/*
 * The names CompositeLambda's cases cast their values to, joined to the Compose, XR and
 * coroutines classes the values are. Packed values travel as Compose packs them: the first
 * value's bits in the high 32 bits of a Long, the second's in the low 32.
 */

/** What case 0 reads the content size from: a property reference read with invoke(). */
typealias SizeSupplier = () -> Any?

/** The padding around the clipped content. */
typealias PaddingSpec = PaddingValues

/** The start padding in the given layout direction. */
fun PaddingValues.startPadding(layoutDirection: LayoutDirection): Dp = calculateStartPadding(layoutDirection)

/** The end padding in the given layout direction. */
fun PaddingValues.endPadding(layoutDirection: LayoutDirection): Dp = calculateEndPadding(layoutDirection)

/** Places a width inside the available width (align(size, space, layoutDirection)). */
typealias HorizontalAligner = Alignment.Horizontal

/** The scope of a draw modifier that draws its content with drawContent(). */
typealias ContentDrawer = ContentDrawScope

/** The draw scope a content draw scope draws through (itself). */
val ContentDrawScope.drawScope: DrawScope get() = this

/** Rounding as Compose rounds pixel values (half up, as Math.round). */
object Rounding {
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}

/** The closing half of a draw context transform (restore): DrawJoins' CanvasRestore. */
typealias DrawContexts = CanvasRestore

/** The XR session a scene is read from (SessionExt.getScene). */
typealias XrSessionHandle = androidx.xr.runtime.Session

/** Text selections packed as TextRange packs them: start in the high 32 bits, end in the low. */
object TextRanges {
    /** The empty range at offset 0. */
    @JvmField
    val EMPTY: Long = 0L

    /** TextRange's companion, which the lowered code reads before unpacking a range. */
    @JvmStatic
    val defaultFlag: TextRange.Companion get() = TextRange.Companion

    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = (range and 0xffffffffL).toInt()

    /** Whether start and end are the same offset. */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    /** The smaller of start and end. */
    @JvmStatic
    fun min(range: Long): Int = minOf(start(range), end(range))

    /** The larger of start and end. */
    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))

    /** The number of characters the range spans. */
    @JvmStatic
    fun length(range: Long): Int = max(range) - min(range)
}

/** A boolean flag held in Compose state. */
typealias MutableCell = MutableState<Any?>

/** Told of the failure that ends a producer. */
typealias FailureHandler = (Throwable?) -> Unit

/** A producer coroutine and the channel it sends into. */
typealias ChannelOwner = ProducerScope<Any?>

/** Handed each element that was sent but never received, with the cause. */
typealias UndeliveredHandler = (Any?, Throwable?) -> Unit

/** The producer's channel, read back to drain what is left in it. */
typealias MessageChannel = Channel<Any?>

/** Closes the channel with [cause]; with [cancel] it is cancelled instead, dropping its elements. */
fun Channel<*>.close(cause: Throwable?, cancel: Boolean): Boolean =
    if (cancel) {
        cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
        true
    } else {
        close(cause)
    }

/** Channel results as the drain loop reads them. */
object ReceiveResults {
    /** The received element, or null when the try yielded none. */
    @JvmStatic
    fun valueOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}

/** A boxed Compose offset. */
typealias OffsetBox = Offset

/** An integer offset from its packed value (x high, y low). */
fun IntOffsetBox(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** The Android canvas behind a Compose canvas. */
object CanvasInterop {
    @JvmStatic
    fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

/** A text style span of an annotated text (the item of an ItemRange). */
typealias TextStyleSpan = SpanStyle

/** Applies a batch of edit commands to the text field's value. */
typealias EditApplier = EditProcessor

/** Applies the edit commands the input method sent (a list of EditCommand). */
@Suppress("UNCHECKED_CAST")
fun EditProcessor.apply(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)

/** The session with the input method; told of each new value. */
@Suppress("DEPRECATION")
typealias InputSession = TextInputSession

/** The observer step of LiveData's switchMap, as the source's observer lambda runs it. */
object SwitchMapSteps {
    /**
     * One change of the source: [transform] maps [value] to a live data; when that is another
     * one than [current] holds, the result stops following the old one and follows the new one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onChanged(transform: (Any?) -> Any?, current: Ref.ObjectRef<*>, result: MediatorLiveData<*>, value: Any?) {
        val target = result as MediatorLiveData<Any?>
        val holder = current as Ref.ObjectRef<LiveData<Any?>?>
        val newLiveData = transform(value) as LiveData<Any?>?
        if (holder.element !== newLiveData) {
            holder.element?.let { target.removeSource(it) }
            holder.element = newLiveData
            newLiveData?.let { source -> target.addSource(source) { y -> target.value = y } }
        }
    }
}

/**
 * The scene of an XR session. The served scenecore declares getScene in a file class that Kotlin
 * does not see as a class (Kotlin callers read session.scene), so the call goes through here.
 */
object SessionExt {
    @JvmStatic
    fun getScene(session: androidx.xr.runtime.Session): androidx.xr.scenecore.Scene = session.scene
}
