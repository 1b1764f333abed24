@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE",
)
package unnamed

import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import androidx.collection.ArrayMap
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.LambdaAction
import androidx.glance.appwidget.TranslationContext
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.action.ActionTrampolineType
import androidx.glance.appwidget.action.RunCallbackAction
import androidx.glance.appwidget.action.applyTrampolineIntent
import androidx.glance.appwidget.action.createUniqueUri
import com.google.common.base.Optional
import com.google.crypto.tink.KeyStatus
import com.google.crypto.tink.internal.PrimitiveSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope

/*
 * Library classes and members that CatalogHelpers names by their short (shrunk) names, joined to
 * the library classes they stand for (Guava's Optional, androidx.collection, Tink's primitive set,
 * Glance's actions, Compose text and geometry), and the small helpers its code calls.
 */

// ---- Guava's Optional (the hermetic flag overrides are present or absent) ----

/** Guava's Optional under its short name. */
typealias ig6 = Optional<Any>

/** The absent value under its short name: [a] is Optional.absent(). */
object r {
    @JvmField
    val a: Optional<Any> = Optional.absent()
}

/** The present value holding [value] (Optional.of). */
fun z67(value: Any): Optional<Any> = Optional.of(value)

/** Whether a value is present (isPresent). */
fun Optional<*>.b(): Boolean = isPresent

/** The value held (get); it must be present. */
fun Optional<*>.a(): Any = get()!!

/** androidx.collection's ArrayMap under its short name. */
typealias xe8 = ArrayMap<Any?, Any?>

/** The flag overrides read from the overrides file: package name to (flag name to value). */
class igb(@JvmField val a: xe8)

// ---- A pending push action (the push whose action is being handled) ----

/**
 * A holder of four values under the short names b, c, d and e; of kind 17 (a push being handled):
 * b its intent, c its notification data, d its action and e the action identifier's context.
 */
class e58(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

// ---- Shapes and backgrounds ----

/** Shapes under their short name: kind 3 is the rectangle (RectangleShape). */
class lv3(@JvmField val kind: Int) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        when (kind) {
            3 -> RectangleShape.createOutline(size, layoutDirection, density)
            else -> throw IllegalStateException("No shape of kind $kind")
        }
}

/**
 * A background of [shape]: the solid [color] when [brush] is null, else the brush at [alpha]
 * (Modifier.background). [kind] says which of the two the caller built (1 brush, 2 colour).
 */
fun qc0(color: Long, brush: Brush?, alpha: Float, shape: Shape, kind: Int): Modifier =
    if (brush != null) Modifier.background(brush, shape, alpha) else Modifier.background(Color(color.toULong()), shape)

/** A pointer input handler keyed on [key] (Modifier.pointerInput): [block] runs in the pointer input scope. */
fun e55(key: Function1<Any?, Any?>, block: Function2<Any?, Any?, Any?>): Modifier =
    Modifier.pointerInput(key, block as (suspend PointerInputScope.() -> Unit))

/** Throws IllegalArgumentException with [message] (a failed require). */
object qc4 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Throws IllegalStateException with [message] followed by [value] (error(...)). */
object xy1 {
    @JvmStatic
    fun e(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

/** Kotlin's exception helpers under their short name. */
object wu2 {
    /** Adds [other] to [e]'s suppressed exceptions. */
    @JvmStatic
    fun a(e: Throwable, other: Throwable) {
        e.addSuppressed(other)
    }

    /** The stack trace of [t] as a string. */
    @JvmStatic
    fun b(t: Throwable): String = t.stackTraceToString()
}

/**
 * The exception for a file that could not be opened while credential encrypted storage is locked
 * (the user has not unlocked the device since it started), wrapping the original [cause].
 */
class fa2(cause: java.io.FileNotFoundException) :
    java.io.IOException("Credential encrypted storage is locked: " + cause.message, cause)

// ---- Glance actions ----

/** Glance's action under its short name. */
typealias q5 = Action

/** Glance's translation context under its short name. */
typealias fq9 = TranslationContext

/** Glance's action parameters under their short name. */
typealias jx = ActionParameters

/** Glance's run-callback action under its short name. */
typealias ju7 = RunCallbackAction

/** Glance's lambda action under its short name. */
typealias qw4 = LambdaAction

/** Glance's trampoline types under their short name. */
typealias v6 = ActionTrampolineType

/** The callback class of the action. */
val RunCallbackAction.a: Class<out ActionCallback>
    get() = callbackClass

/** The parameters of the action. */
val RunCallbackAction.b: ActionParameters
    get() = parameters

/** The context of the translation. */
val TranslationContext.a: android.content.Context
    get() = context

/** The app widget id of the translation. */
val TranslationContext.b: Int
    get() = appWidgetId

/** The receiver of lambda actions, when one was given. */
val TranslationContext.n: android.content.ComponentName?
    get() = actionBroadcastReceiver

/** Glance's callback broadcast intents. */
object rlb {
    /** The broadcast intent that runs [callbackClass] with [parameters] for the context's widget. */
    @JvmStatic
    fun q(context: TranslationContext, callbackClass: Class<out ActionCallback>, parameters: ActionParameters): Intent =
        ActionCallbackBroadcastReceiver.createIntent(context.context, callbackClass, context.appWidgetId, parameters)
}

/** Glance's trampoline intents. */
object o91 {
    /** [intent] wrapped in a broadcast trampoline for view [viewId] of the context's widget. */
    @JvmStatic
    fun i(intent: Intent, context: TranslationContext, viewId: Int): Intent =
        intent.applyTrampolineIntent(context, viewId, ActionTrampolineType.BROADCAST)

    /** A URI unique to view [viewId], [type] and [extra], which keeps pending intents apart. */
    @JvmStatic
    fun n(context: TranslationContext, viewId: Int, type: ActionTrampolineType, extra: String?): Uri =
        createUniqueUri(context, viewId, type, extra)

    /** [modifier] that runs [onDraw] behind its content (Compose's drawBehind). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawBehind(onDraw as DrawScope.() -> Unit)

    /** A scroll state that starts at 0 and is remembered across recompositions (rememberScrollState). */
    @JvmStatic
    fun P(composer: androidx.compose.runtime.Composer): ScrollState = SizeHelper.rememberScroll(composer)

    /** The capabilities a new network request has unless they are removed: not restricted, trusted, not a VPN. */
    @JvmField
    val P: IntArray = intArrayOf(
        android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    )

    /**
     * [modifier] scrolled vertically by [state] (Compose's verticalScroll); bit 1 of [mask] leaves
     * [enabled] at its default (true).
     */
    @JvmStatic
    fun V(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, if (mask and 2 != 0) true else enabled)
}

// ---- Compose text: the hit test of handwriting gestures ----

/** Compose's text field state under its short name. */
typealias k55 = LegacyTextFieldState

/** The text's layout, when laid out. */
fun LegacyTextFieldState.d(): TextLayoutRef? = layoutResult?.let { TextLayoutRef(it.value) }

/** A text field's layout result ([a]), as the field's state hands it out. */
class TextLayoutRef(@JvmField val a: androidx.compose.ui.text.TextLayoutResult)

/** The coordinates of the text's layout, when placed. */
fun LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates

/** The paragraphs of a layout result. */
val androidx.compose.ui.text.TextLayoutResult.b: MultiParagraph
    get() = multiParagraph

/** Compose's multi-paragraph under its short name. */
typealias tz5 = MultiParagraph

/** The line at vertical position [y]. */
fun MultiParagraph.e(y: Float): Int = getLineForVerticalPosition(y)

/** The top of [line]. */
fun MultiParagraph.f(line: Int): Float = getLineTop(line)

/** The bottom of [line]. */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

/** The line that holds the character at [offset]. */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** The end of [line] (at its last visible character when [visibleEnd]). */
fun MultiParagraph.c(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)

/** The start of [line]. */
fun androidx.compose.ui.text.TextLayoutResult.j(line: Int): Int = getLineStart(line)

/** The direction of the bidi run at [offset]. */
fun androidx.compose.ui.text.TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection =
    getBidiRunDirection(offset)

/** The direction of the paragraph at [offset]. */
fun androidx.compose.ui.text.TextLayoutResult.k(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection =
    getParagraphDirection(offset)

/** The width of the paragraphs. */
val MultiParagraph.d: Float
    get() = width

/** The offset of the character at [position] (a packed offset). */
fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(Offset(position))

/** The range of text in [rect] at [granularity] (a packed text range). */
fun MultiParagraph.h(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    getRangeForRect(rect, TextGranularity(granularity), strategy).packedValue

/** Compose's view configuration under its short name. */
typealias a9a = ViewConfiguration

/** The margin around a line within which a handwriting gesture still hits it. */
fun ViewConfiguration.g(): Float = handwritingGestureLineMargin

/** The position [position] (packed, in screen coordinates) in these coordinates (screenToLocal). */
fun LayoutCoordinates.K(position: Long): Long = screenToLocal(Offset(position)).packedValue

/** The rectangle moved by [offset] (a packed offset). */
fun Rect.i(offset: Long): Rect = translate(Offset(offset))

/** Text inclusion strategies under their short name: S contains the centre. */
object j3b {
    @JvmField
    val S: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}

/** Text ranges (packed: start in the high half, end in the low half). */
object gg9 {
    /** The empty range at 0. */
    @JvmField
    val b: Long = 0L

    /** Whether [range] is collapsed (its start equals its end). */
    @JvmStatic
    fun c(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()
}

/** [offset] (packed) with x replaced unless bit 1 of [mask] is set and y unless bit 2 is set. */
fun PathPoint.Companion.b(offset: Long, mask: Int, x: Float, y: Float): Long {
    val newX = if ((mask and 1) != 0) Float.fromBits((offset shr 32).toInt()) else x
    val newY = if ((mask and 2) != 0) Float.fromBits((offset and 0xffffffffL).toInt()) else y
    return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL)
}

// ---- Tink: the keys of a primitive set ----

/** Tink's primitive set under its short name. */
typealias pn2 = PrimitiveSet<*>

/** The entries of the set, by prefix (each value a list of entries). */
val PrimitiveSet<*>.b: ConcurrentMap<Int, List<*>>
    get() {
        val map = ConcurrentHashMap<Int, List<*>>()
        all.forEachIndexed { index, entries -> map[index] = entries }
        return map
    }

/** The primary entry of the set, if any. */
val PrimitiveSet<*>.c: PrimitiveSet.Entry<*>?
    get() = primary

/** Tink's primitive set entry under its short name. */
typealias ua7 = PrimitiveSet.Entry<*>

/** The status of the entry's key. */
val PrimitiveSet.Entry<*>.d: com.google.crypto.tink.proto.KeyStatusType
    get() = status

/** The output prefix type of the entry's key. */
val PrimitiveSet.Entry<*>.e: com.google.crypto.tink.proto.OutputPrefixType
    get() = outputPrefixType

/** The id of the entry's key. */
val PrimitiveSet.Entry<*>.f: Int
    get() = keyId

/** The type URL of the entry's key. */
val PrimitiveSet.Entry<*>.g: String
    get() = keyTypeUrl

/** Tink's key statuses under their short names. */
object vc {
    @JvmField val v: KeyStatus = KeyStatus.ENABLED
    @JvmField val w: KeyStatus = KeyStatus.DISABLED
    @JvmField val x: KeyStatus = KeyStatus.DESTROYED
}

/** One key of a keyset as it is reported: its status, id ([b]), key type and prefix type. */
class xw5(
    @JvmField val a: KeyStatus,
    @JvmField val b: Int,
    @JvmField val c: String,
    @JvmField val d: String,
)

// ---- A broadcast receiver's work in a coroutine ----

/**
 * The coroutine of kind 17: runs [block] in [scope] and then finishes the receiver's
 * [pendingResult], whether the block completed or failed.
 */
fun a0(
    scope: CoroutineScope,
    pendingResult: BroadcastReceiver.PendingResult,
    block: Function2<Any?, Any?, Any?>,
    completion: Any?,
    kind: Int,
): Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    val work: suspend CoroutineScope.() -> Unit = {
        try {
            (block as (suspend CoroutineScope.() -> Any?)).invoke(this)
        } finally {
            pendingResult.finish()
        }
    }
    return work as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
}

// ---- Compose text: the styled text put on the clipboard ----

/** The span styles of the text, null when it has none (its text, b, is in ParcelScreenParts). */
val androidx.compose.ui.text.AnnotatedString.c: List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?
    get() = spanStylesOrNull

/** Kotlin's empty list under its short name. */
object do2 {
    @JvmField
    val a: List<Any?> = emptyList()
}

/** A styled range of text under its short name. */
typealias ls = androidx.compose.ui.text.AnnotatedString.Range<*>

/** The style or annotation of the range. */
val androidx.compose.ui.text.AnnotatedString.Range<*>.a: Any?
    get() = item

/** The start of the range. */
val androidx.compose.ui.text.AnnotatedString.Range<*>.b: Int
    get() = start

/** The end of the range. */
val androidx.compose.ui.text.AnnotatedString.Range<*>.c: Int
    get() = end

/** Compose's span style under its short name. */
typealias kp8 = androidx.compose.ui.text.SpanStyle

/** How the text's foreground is drawn (its colour or brush). */
val androidx.compose.ui.text.SpanStyle.a: androidx.compose.ui.text.style.TextForegroundStyle
    get() = textForegroundStyle

/** The colour of the foreground, as a raw colour value. */
fun androidx.compose.ui.text.style.TextForegroundStyle.a(): Long = color.value.toLong()

/** The font size, as a packed text unit. */
val androidx.compose.ui.text.SpanStyle.b: Long
    get() = fontSize.packedValue

val androidx.compose.ui.text.SpanStyle.c: androidx.compose.ui.text.font.FontWeight?
    get() = fontWeight

val androidx.compose.ui.text.SpanStyle.d: androidx.compose.ui.text.font.FontStyle?
    get() = fontStyle

val androidx.compose.ui.text.SpanStyle.e: androidx.compose.ui.text.font.FontSynthesis?
    get() = fontSynthesis

val androidx.compose.ui.text.SpanStyle.g: String?
    get() = fontFeatureSettings

/** The letter spacing, as a packed text unit. */
val androidx.compose.ui.text.SpanStyle.h: Long
    get() = letterSpacing.packedValue

val androidx.compose.ui.text.SpanStyle.i: androidx.compose.ui.text.style.BaselineShift?
    get() = baselineShift

val androidx.compose.ui.text.SpanStyle.j: androidx.compose.ui.text.style.TextGeometricTransform?
    get() = textGeometricTransform

/** The background colour, as a raw colour value. */
val androidx.compose.ui.text.SpanStyle.l: Long
    get() = background.value.toLong()

val androidx.compose.ui.text.SpanStyle.m: androidx.compose.ui.text.style.TextDecoration?
    get() = textDecoration

val androidx.compose.ui.text.SpanStyle.n: androidx.compose.ui.graphics.Shadow?
    get() = shadow

/** The style's value (0 normal, 1 italic). */
val androidx.compose.ui.text.font.FontStyle.a: Int
    get() = value

/** The synthesis's value. */
val androidx.compose.ui.text.font.FontSynthesis.a: Int
    get() = value

/** The shift's multiplier. */
val androidx.compose.ui.text.style.BaselineShift.a: Float
    get() = multiplier

/** The horizontal scale. */
val androidx.compose.ui.text.style.TextGeometricTransform.a: Float
    get() = scaleX

/** The horizontal skew. */
val androidx.compose.ui.text.style.TextGeometricTransform.b: Float
    get() = skewX

/** The decoration's mask. */
val androidx.compose.ui.text.style.TextDecoration.a: Int
    get() = mask

/** The shadow's colour, as a raw colour value. */
val androidx.compose.ui.graphics.Shadow.a: Long
    get() = color.value.toLong()

/** The shadow's offset, packed. */
val androidx.compose.ui.graphics.Shadow.b: Long
    get() = offset.packedValue

/** The shadow's blur radius. */
val androidx.compose.ui.graphics.Shadow.c: Float
    get() = blurRadius

/** Packed text units: a tells whether two are the same, c is the unspecified unit. */
object ug9 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmField
    val c: Long = TextUnit.Unspecified.packedValue
}

/**
 * The writer of span styles into a parcel for the clipboard: [a] is the parcel written, n writes
 * a byte, p a float and q a text unit (its type byte, 0 unspecified, 1 sp, 2 em, then its value).
 */
class zs7 {
    @JvmField
    var a: Any? = null

    fun n(value: Byte) {
        (a as Parcel).writeByte(value)
    }

    fun n(value: Int) = n(value.toByte())

    fun p(value: Float) {
        (a as Parcel).writeFloat(value)
    }

    fun q(packed: Long) {
        // A packed text unit holds its type in bits 32 to 39 (0 unspecified, 1 sp, 2 em) and its
        // value's float bits in the low half.
        val type = ((packed shr 32) and 0xffL).toInt()
        n(type.toByte())
        if (type != 0) p(Float.fromBits((packed and 0xffffffffL).toInt()))
    }
}

/** Compose's clipboard entry under its short name. */
typealias e41 = androidx.compose.ui.platform.ClipEntry

// ---- Fonts ----

/** Compose's font under its short name. */
typealias gp7 = androidx.compose.ui.text.font.Font

/** The weight of the font. */
val androidx.compose.ui.text.font.Font.b: androidx.compose.ui.text.font.FontWeight
    get() = weight

// ---- Modifiers ----

/** A modifier element under its short name. */
typealias ie9 = Modifier.Element

/** The modifier made of [element] alone. */
fun lc9(element: Modifier.Element): Modifier = element

// ---- Layout, text style and composition calls under short names ----

/** A column's child calls; a is the child's weight (ColumnScope's Modifier.weight, filling its share). */
object ColumnScopeCalls {
    @JvmStatic
    fun a(scope: androidx.compose.foundation.layout.ColumnScope, modifier: Modifier, weight: Float): Modifier =
        with(scope) { modifier.weight(weight) }
}

/** [style] with [brush] (TextStyle.copy); set bits of [mask] leave an argument (bit 2 the alpha) as it was. */
fun androidx.compose.ui.text.TextStyle.Companion.a(
    style: androidx.compose.ui.text.TextStyle,
    brush: Brush?,
    alpha: Float,
    unused: Any?,
    mask: Int,
): androidx.compose.ui.text.TextStyle =
    style.copy(brush = brush, alpha = if ((mask and 2) != 0) style.alpha else alpha)

/** The value [init] made, remembered and saved with the instance state (rememberSaveable). */
fun xu4.C(inputs: Array<Any?>, init: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
    SaveableCalls.rememberSaveable(inputs, init, composer, changed)

/** A context for compositions made under this point of the composition (rememberCompositionContext). */
fun wja.F(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.CompositionContext =
    composer.buildContext()

/** Whether the layout is on its side (a phone or tablet in landscape). */
fun d53.q(formFactor: FormFactor): Boolean =
    formFactor == FormFactor.PhoneLandscape || formFactor == FormFactor.TabletLandscape

/** The modifier filling the width it is given (fillMaxWidth). */
fun androidx.compose.foundation.layout.b.g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** "[first][a][second][b][third]" started in a string builder. */
fun pn3.j(a: Int, b: Int, first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(a).append(second).append(b).append(third)
