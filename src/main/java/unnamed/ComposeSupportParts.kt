@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.focusInteropModifier
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.aead.AesGcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.util.Bytes
import java.util.Date
import java.util.function.DoubleUnaryOperator
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/*
 * The names ComposeSupport uses that no other file declares: the decoder interfaces its base
 * reader implements, the platform-view host's parts (Compose's AndroidView), the depth and
 * vibrance controls' gesture and drawing blocks, the colour-space, WorkManager, coroutine and Tink
 * helpers of its static members, each joined to the library class that does the work where one
 * exists.
 */

// region kotlinx.serialization: the decoder a value is read from

/** Thrown when a value cannot be read or written (kotlinx.serialization's SerializationException). */
typealias q48 = kotlinx.serialization.SerializationException

/** A serial descriptor, as the per-element reads name it. */
typealias ja7 = SerialDescriptor

/** The descriptor of the element at [index] (SerialDescriptor.getElementDescriptor). */
fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)

/** True when the described value may be null (SerialDescriptor.isNullable). */
fun SerialDescriptor.c(): Boolean = isNullable

/** Reads single values (kotlinx.serialization's Decoder, by its short member names). */
interface ey1 {
    /** A Boolean. */
    fun f(): Boolean

    /** A Byte. */
    fun z(): Byte

    /** A Short. */
    fun B(): Short

    /** A Char. */
    fun g(): Char

    /** An Int. */
    fun o(): Int

    /** A Long. */
    fun v(): Long

    /** A Float. */
    fun C(): Float

    /** A Double. */
    fun E(): Double

    /** A String. */
    fun t(): String

    /** The index of an enum constant of [descriptor]. */
    fun u(descriptor: h48): Int

    /** The decoder of the inline value [descriptor] describes. */
    fun q(descriptor: h48): ey1

    /** False when the next value is null. */
    fun w(): Boolean

    /** Starts reading the structure [descriptor] describes. */
    fun c(descriptor: h48): qd1

    /** A value read by [deserializer] from this decoder. */
    fun <T> h(deserializer: ft4<T>): T = deserializer.deserialize(this)
}

/** Reads the elements of a structure (kotlinx.serialization's CompositeDecoder, by its short member names). */
interface qd1 {
    /** Ends the structure [descriptor] describes. */
    fun a(descriptor: h48)

    fun y(descriptor: h48, index: Int): Boolean

    fun m(descriptor: ja7, index: Int): Byte

    fun k(descriptor: ja7, index: Int): Char

    fun p(descriptor: ja7, index: Int): Short

    fun s(descriptor: h48, index: Int): Int

    fun D(descriptor: h48, index: Int): Long

    fun i(descriptor: h48, index: Int): Float

    fun A(descriptor: h48, index: Int): Double

    fun n(descriptor: h48, index: Int): String

    /** The decoder of the inline element at [index]. */
    fun e(descriptor: ja7, index: Int): ey1

    /** The element at [index] read by [deserializer]. */
    fun <T> r(descriptor: h48, index: Int, deserializer: ft4<T>, previousValue: T?): T

    /** The nullable element at [index] read by [deserializer]. */
    fun <T : Any> x(descriptor: h48, index: Int, deserializer: ft4<T?>, previousValue: T?): T?
}

/** Writes single values (kotlinx.serialization's Encoder, by the short names its callers use). */
interface lo2 {
    /** The encoder of the inline value [descriptor] describes. */
    fun m(descriptor: h48): lo2

    /** Writes a Long. */
    fun B(value: Long)
}

// endregion

// region the platform-view host (Compose's AndroidView)

/** Function kinds of ComposeSupport; kind 27 is the platform-view host's update that does nothing. */
class l0(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            27 -> Unit
            else -> throw IllegalStateException("l0 has no kind $kind")
        }
    }
}

/** The focus-interop modifiers a hosted view's node carries (Compose's focusInteropModifier: group, target and interop). */
object ke3 {
    @JvmField
    val a: Modifier = Modifier.focusInteropModifier()
}

/** Already in [ke3.a]'s chain (the focus target); adds nothing of its own. */
object nf3 {
    @JvmField
    val a: Modifier = Modifier
}

/** Already in [ke3.a]'s chain (the focus-target properties); adds nothing of its own. */
object pf3 {
    @JvmField
    val a: Modifier = Modifier
}

/** Already in [ke3.a]'s chain (the focus-target interop node); adds nothing of its own. */
object kf3 {
    @JvmField
    val a: Modifier = Modifier
}

/** The saved-state registry owner local (LocalSavedStateRegistryOwner). */
object lc5 {
    @JvmField
    val a: ProvidableCompositionLocal<SavedStateRegistryOwner> = LocalSavedStateRegistryOwner
}

/** A saved-state registry owner. */
typealias uw7 = SavedStateRegistryOwner

/** The saveable-state registry local (LocalSaveableStateRegistry). */
object ew7 {
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}

/** A saveable-state registry. */
typealias cw7 = SaveableStateRegistry

/** The applier of layout nodes in a Compose UI hierarchy. */
internal typealias vv9 = UiApplier

/** The applier of the composition (Composer.applier). */
val Composer.a: androidx.compose.runtime.Applier<*> get() = applier

/** Fails a composable that needs a UI applier but runs under another (Compose's invalidApplier). */
fun wja.B(): Nothing = throw IllegalStateException("Invalid applier")

// endregion

// region composable singletons and holders

/** Content lambdas of ComposeSupport's composable singletons, by kind; what kind 2 draws is not in the program (see ub1). */
class tb1(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("The content of kind $kind is not known")
}

/**
 * Functions of the glance modifiers' folds and ComposeSupport's holder, by kind: 21 counts a chain's
 * actions, 22 splits off its size and corner elements (GlanceClickableBoxParts); the program shows
 * only the other kinds' numbers.
 */
class yb3(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        21 -> glanceCountActions(first, second)
        22 -> glanceSplitSizeAndCorner(first, second)
        else -> throw IllegalStateException("The function of kind $kind is not known")
    }
}

/** ComposeSupport's default instance; the program shows nothing of it beyond its construction. */
class c93

/** A completable deferred value (kotlinx's CompletableDeferred); [L] completes it. */
class ca1(active: Boolean) : CompletableDeferred<Any?> by CompletableDeferred<Any?>() {
    /** Completes with [value]; false when already completed. */
    fun L(value: Any?): Boolean = complete(value)
}

/** A double held in snapshot state (mutableDoubleStateOf). */
typealias il6 = MutableDoubleState

/** A double state holding [value] first. */
fun il6(value: Double): MutableDoubleState = mutableDoubleStateOf(value)

/** Sets the double. */
fun MutableDoubleState.k(value: Double) {
    doubleValue = value
}

/** The double. */
fun MutableDoubleState.j(): Double = doubleValue

/** An int held in snapshot state (mutableIntStateOf). */
typealias a16 = MutableIntState

/** Float clamping. */
object qg7 {
    /** [value] within [min]..[max]. */
    @JvmStatic
    fun d(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** [value] within [min]..[max]. */
    @JvmStatic
    fun e(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** The tooltips of the editor's controls, each with the text it shows. */
enum class q5a(@JvmField val b: Int) {
    DEPTH(com.galrotra.luminar.R.string.depth),
}

/** The value ComposeSupport.ProvideLocalValue provides; nothing in the program names its type. */
typealias bj2 = Any

/** The composition local ComposeSupport.ProvideLocalValue provides. */
object xe1 {
    @JvmField
    val e: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}

/** Content inside a box that knows its constraints (BoxWithConstraints); bit 2 of [defaults] leaves the alignment at TopStart. */
fun xfb.b(
    modifier: Modifier,
    contentAlignment: Alignment?,
    propagateMinConstraints: Boolean,
    content: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val block: @Composable () -> Unit = {
        BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
            (content as Function3<BoxWithConstraintsScope, Composer, Int, Any?>).invoke(this, composerOf(), 0)
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The composer that runs the current composable. */
@Composable
internal fun composerOf(): Composer = androidx.compose.runtime.currentComposer

/** Runs the composable [content] with [composer]. */
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

// endregion

// region the depth and vibrance controls

/** The exposure slider's fill (kind 1): the value's share (0 to 1) of the height, from the bottom, fainter when not [enabled]. */
class fc2(@JvmField val value: Float, @JvmField val kind: Int, @JvmField val enabled: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            1 -> scope.drawRect(
                color = Color.White.copy(alpha = if (enabled) 0.35f else 0.1f),
                topLeft = Offset(0f, scope.size.height * (1f - value.coerceIn(0f, 1f))),
                size = Size(scope.size.width, scope.size.height * value.coerceIn(0f, 1f)),
            )
            else -> throw IllegalStateException("fc2 has no kind $kind")
        }
    }
}

/** [modifier] that draws [onDraw] behind its content (Modifier.drawBehind). */
fun o91.q(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)

/**
 * The exposure slider's gestures over its upright track (whose fill [fc2] draws): a vertical drag moves
 * the value (0 to 1) by the share of the height dragged, up raising it, to [onValueChange] (pressing shrinks
 * the track a little while it lasts), and its end is [onValueChangeFinished]; a double tap is [onReset]. The
 * number [shownValue] gives for the value shows in the track, as the other light sliders show theirs.
 * ToneSliders hands these to VibranceSlider in its own order: change, reset, shown number, release.
 */
class wx2(
    @JvmField val value: Float,
    @JvmField val enabled: Boolean,
    @JvmField val shape: Shape,
    @JvmField val onReset: Function0<*>,
    @JvmField val scale: Animatable<Any?, *>,
    @JvmField val scope: CoroutineScope,
    @JvmField val onValueChangeFinished: Function0<*>,
    @JvmField val currentValue: State<*>,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val shownValue: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        val constraints = boxScope as BoxWithConstraintsScope
        val heightPx = constraints.constraints.maxHeight.toFloat().coerceAtLeast(1f)
        val latestHeight = rememberUpdatedState(heightPx)
        val latestChange = rememberUpdatedState(onValueChange)
        val latestFinished = rememberUpdatedState(onValueChangeFinished)
        val latestReset = rememberUpdatedState(onReset)
        Box(
            Modifier.fillMaxSize()
                .graphicsLayer {
                    val factor = (scale.value as Number).toFloat()
                    scaleX = factor
                    scaleY = factor
                }
                .pointerInput(enabled) {
                    if (!enabled) return@pointerInput
                    var dragged = 0f
                    val release = {
                        (latestFinished.value as () -> Any?).invoke()
                        scope.launch { scale.animateTo(1f) }
                    }
                    detectVerticalDragGestures(
                        onDragStart = {
                            dragged = (currentValue.value as Number).toFloat()
                            scope.launch { scale.animateTo(0.95f) }
                        },
                        onDragEnd = { release() },
                        onDragCancel = { release() },
                        onVerticalDrag = { _, amount ->
                            dragged = (dragged - amount / latestHeight.value).coerceIn(0f, 1f)
                            (latestChange.value as (Any?) -> Any?).invoke(dragged)
                        },
                    )
                }
                .pointerInput(enabled) {
                    if (!enabled) return@pointerInput
                    detectTapGestures(onDoubleTap = { (latestReset.value as () -> Any?).invoke() })
                },
            contentAlignment = Alignment.TopCenter,
        ) {
            Text(shownText((shownValue as (Any?) -> Any?).invoke(currentValue.value), AdjustmentType.TINT), Modifier.padding(top = 6.dp), Color.White)
        }
    }
}

/** Kind 1: keeps a measured size in [width] and [height] (an onSizeChanged callback). */
class ny(@JvmField val width: MutableIntState, @JvmField val height: MutableIntState, @JvmField val kind: Int) :
    (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        when (kind) {
            1 -> {
                width.intValue = size.width
                height.intValue = size.height
            }
            else -> throw IllegalStateException("ny has no kind $kind")
        }
    }
}

/**
 * The offset of the vibrance/saturation thumb from the pad's centre: vibrance (0 to 1) left to
 * right and saturation (0 to 1) bottom to top, over the pad less the thumb's [thumbSize] dp.
 */
class hk0(
    @JvmField val thumbSize: Float,
    @JvmField val vibrance: State<*>,
    @JvmField val width: MutableIntState,
    @JvmField val saturation: State<*>,
    @JvmField val height: MutableIntState,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val thumb = with(density) { thumbSize.dp.toPx() }
        val x = ((vibrance.value as Number).toFloat() - 0.5f) * (width.intValue - thumb).coerceAtLeast(0f)
        val y = (0.5f - (saturation.value as Number).toFloat()) * (height.intValue - thumb).coerceAtLeast(0f)
        return IntOffset(Math.round(x), Math.round(y))
    }
}

/**
 * Draws the depth colour bar: a gradient frame inset by [centerMargin] with a stroke of
 * [strokeWidth], and a knob of [radius] at each corner, moved in by that corner's shift (each
 * from -radius to 0).
 */
class qg4(
    @JvmField val centerMargin: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val radius: Float,
    @JvmField val topLeft: Float,
    @JvmField val bottomLeft: Float,
    @JvmField val topRight: Float,
    @JvmField val bottomRight: Float,
    @JvmField val colors: List<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val brush = Brush.verticalGradient(colors as List<Color>)
        val w = scope.size.width
        val h = scope.size.height
        if (w <= 2 * centerMargin || h <= 2 * centerMargin) return
        scope.drawRoundRect(
            brush = brush,
            topLeft = Offset(centerMargin, centerMargin),
            size = Size(w - 2 * centerMargin, h - 2 * centerMargin),
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(strokeWidth),
        )
        val corners = listOf(
            Offset(centerMargin - topLeft, centerMargin - topLeft),
            Offset(w - centerMargin + topRight, centerMargin - topRight),
            Offset(centerMargin - bottomLeft, h - centerMargin + bottomLeft),
            Offset(w - centerMargin + bottomRight, h - centerMargin + bottomRight),
        )
        for (corner in corners) {
            scope.drawCircle(brush = brush, radius = radius, center = corner)
        }
    }
}

// endregion

// region colour spaces

/** The platform colour spaces named only on newer SDKs. */
object wb0 {
    /** Oklab (named on SDK 36). */
    @JvmStatic
    fun d(): android.graphics.ColorSpace.Named = android.graphics.ColorSpace.Named.valueOf("OK_LAB")
}

/** A transfer function of a Compose colour space as a platform operator (kind 0 the OETF, 1 the EOTF). */
class q71(@JvmField val function: (Double) -> Double, @JvmField val kind: Int) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function(operand)
}

/** The colour space's name. */
val Rgb.a: String get() = name

/** The colour space's white point. */
val Rgb.d: WhitePoint get() = whitePoint

/** The colour space's transfer parameters, when it has them. */
val Rgb.g: TransferParameters? get() = transferParameters

/** The colour space's RGB-to-XYZ transform. */
val Rgb.i: FloatArray get() = transform

/** The colour space's primaries. */
val Rgb.h: FloatArray get() = primaries

/** The colour space's opto-electronic transfer function. */
val Rgb.l: (Double) -> Double get() = oetf

/** The colour space's electro-optical transfer function. */
val Rgb.o: (Double) -> Double get() = eotf

/** The smallest value of a component. */
val Rgb.e: Float get() = getMinValue(0)

/** The largest value of a component. */
val Rgb.f: Float get() = getMaxValue(0)

/** The white point in XYZ. */
fun WhitePoint.a(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)

/** The transfer parameters by their short names: a is the gamma, b to g the coefficients a to f. */
val TransferParameters.a: Double get() = gamma
val TransferParameters.b: Double get() = this.a
val TransferParameters.c: Double get() = this.b
val TransferParameters.d: Double get() = this.c
val TransferParameters.e: Double get() = this.d
val TransferParameters.f: Double get() = this.e
val TransferParameters.g: Double get() = this.f

/** The platform bitmap config of a Compose ImageBitmapConfig value. */
fun rlb.A(config: Int): Bitmap.Config = Dispatch.toBitmapConfig(config)

// endregion

// region insets

/** Window insets by their short member names: d the left, a the top, b the right, c the bottom edge. */
interface xda : WindowInsets {
    fun d(density: Density, layoutDirection: LayoutDirection): Int

    fun a(density: Density): Int

    fun b(density: Density, layoutDirection: LayoutDirection): Int

    fun c(density: Density): Int

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = d(density, layoutDirection)

    override fun getTop(density: Density): Int = a(density)

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = b(density, layoutDirection)

    override fun getBottom(density: Density): Int = c(density)
}

/** [insets] as padding, its pixel edges turned into dp with [density] (Compose's InsetsPaddingValues). */
class ae4(@JvmField val insets: WindowInsets, @JvmField val density: Density) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.getLeft(this, layoutDirection).toDp() }

    override fun calculateTopPadding(): Dp = with(density) { insets.getTop(this).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.getRight(this, layoutDirection).toDp() }

    override fun calculateBottomPadding(): Dp = with(density) { insets.getBottom(this).toDp() }
}

// endregion

// region WorkManager

/** WorkManager's configuration. */
typealias jg1 = androidx.work.Configuration

/** The most workers with content-URI triggers that may be enqueued at once. */
val androidx.work.Configuration.j: Int get() = contentUriTriggerWorkersLimit

/** A chain of work requests. */
typealias jga = WorkContinuationImpl

/** The work requests of this continuation. */
val WorkContinuationImpl.d: List<WorkRequest> get() = work

/** The work spec of a request. */
val WorkRequest.b: WorkSpec get() = workSpec

/** The content-URI triggers of the constraints. */
val Constraints.i: Set<Constraints.ContentUriTrigger> get() = contentUriTriggers

/** A single-element list that can grow. */
fun s61.j(element: Any?): MutableList<Any?> = mutableListOf(element)

/** The work-spec queries of a work database, with the database they run on. */
class WorkSpecQueries(@JvmField val a: WorkDatabase)

/** The work-spec queries of this database. */
fun WorkDatabase.g(): WorkSpecQueries = WorkSpecQueries(this)

/** Queries of the work database by kind; kind 3 counts the unfinished workers with content-URI triggers. */
class oha(@JvmField val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        3 -> connection.prepare(
            "SELECT COUNT(*) FROM workspec WHERE state NOT IN (2, 3, 5) AND LENGTH(content_uri_triggers)<>0"
        ).use { statement -> if (statement.step()) statement.getLong(0).toInt() else 0 }
        else -> throw IllegalStateException("oha has no kind $kind")
    }
}

/** A work spec. */
typealias lha = WorkSpec

val WorkSpec.a: String get() = id
val WorkSpec.b: androidx.work.WorkInfo.State get() = state
val WorkSpec.c: String get() = workerClassName
val WorkSpec.d: String get() = inputMergerClassName
val WorkSpec.e: Data get() = input
val WorkSpec.f: Data get() = output
val WorkSpec.g: Long get() = initialDelay
val WorkSpec.h: Long get() = intervalDuration
val WorkSpec.i: Long get() = flexDuration
val WorkSpec.j: Constraints get() = constraints
val WorkSpec.k: Int get() = runAttemptCount
val WorkSpec.l: androidx.work.BackoffPolicy get() = backoffPolicy
val WorkSpec.m: Long get() = backoffDelayDuration
val WorkSpec.n: Long get() = lastEnqueueTime
val WorkSpec.o: Long get() = minimumRetentionDuration
val WorkSpec.p: Long get() = scheduleRequestedAt
val WorkSpec.q: Boolean get() = expedited
val WorkSpec.r: androidx.work.OutOfQuotaPolicy get() = outOfQuotaPolicy
val WorkSpec.s: Int get() = periodCount
val WorkSpec.t: Int get() = generation
val WorkSpec.u: Long get() = nextScheduleTimeOverride
val WorkSpec.v: Int get() = nextScheduleTimeOverrideGeneration
val WorkSpec.w: Int get() = stopReason
val WorkSpec.x: String? get() = traceTag
val WorkSpec.y: Boolean? get() = backOffOnSystemInterruptions

/** True when the data holds a String under [key]. */
fun Data.c(key: String): Boolean = hasKeyWithValueOfType(key, String::class.java)

/** The values of the data by key. */
val Data.a: Map<String, Any?> get() = keyValueMap

/** Builds work data (WorkManager's Data.Builder): [a] holds the values, c() adds a map of them, a() builds the data. */
class ev1 {
    @JvmField
    val a: MutableMap<String, Any?> = LinkedHashMap()

    /** Adds every value of [values]. */
    fun c(values: Map<String, Any?>): ev1 {
        a.putAll(values)
        return this
    }

    /** The data holding the values added. */
    fun a(): Data = Data.Builder().putAll(a).build()
}

// endregion

// region animation vectors

/** An animation vector. */
typealias gs = AnimationVector

/** A new vector of the same size, all zero. */
fun AnimationVector.c(): AnimationVector = newVector()

/** The number of components. */
fun AnimationVector.b(): Int = size

/** Sets component [index] to [value]. */
fun AnimationVector.e(value: Float, index: Int) = set(index, value)

/** Component [index]. */
fun AnimationVector.a(index: Int): Float = get(index)

// endregion

// region touch listeners and layout nodes

/** A listener of the raw touch events of a composable. */
typealias u15 = (MotionEvent) -> Boolean

/** The modifier that hands the raw touch events to [listener] (pointerInteropFilter). */
fun sb2(listener: u15): Modifier = Modifier.pointerInteropFilter(onTouchEvent = listener)

/** A layout node's parent node. */
internal typealias d9a = LayoutNode

/** The node's parent (the node it sits in), null for the root. */
internal val LayoutNode.M: LayoutNode? get() = parent

// endregion

// region coroutines

/** A continuation. */
typealias p0<T> = Continuation<T>

/** Resumes a continuation. */
object ib2 {
    /** Resumes [continuation] with [value]. */
    @JvmStatic
    fun a(continuation: Continuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))
}

/** A failure raised while dispatching a coroutine, wrapping its cause [a]. */
class db2(@JvmField val a: Throwable) : RuntimeException(a)

/** Thread-context elements of a coroutine context (set before a block runs, restored after). */
object dh9 {
    /** Installs the context's thread-context elements, returning what restores them. */
    @JvmStatic
    fun c(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    /** Restores what [c] returned. */
    @JvmStatic
    fun a(context: CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
}

/** [delegate] seen under [context]: a block started with it runs in that context and resumes [delegate]. */
class ms8(@JvmField val delegate: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}

/** A one-character cut (subSequence from the start). */
object zy8 {
    /** The first [end] characters of [text]. */
    @JvmStatic
    fun y(text: CharSequence, end: Int): CharSequence = text.subSequence(0, end)
}

// endregion

// region Tink: AES-GCM-SIV serialization

/** AES-GCM-SIV parameters. */
typealias n5b = AesGcmSivParameters

/** An AES-GCM-SIV key. */
typealias i5b = AesGcmSivKey

/** Serializes parameters to their proto form (kind 15: AES-GCM-SIV), through Tink's serialization registry. */
class u3b(@JvmField val kind: Int) : ParametersSerializer.ParametersSerializationFunction<Parameters, ProtoParametersSerialization> {
    override fun serializeParameters(parameters: Parameters): ProtoParametersSerialization =
        MutableSerializationRegistry.globalInstance().serializeParameters(parameters, ProtoParametersSerialization::class.java)
}

/** Parses parameters from their proto form (kind 15: AES-GCM-SIV), through Tink's serialization registry. */
class x3b(@JvmField val kind: Int) : ParametersParser.ParametersParsingFunction<ProtoParametersSerialization> {
    override fun parseParameters(serialization: ProtoParametersSerialization): Parameters =
        MutableSerializationRegistry.globalInstance().parseParameters(serialization)
}

/** Serializes keys to their proto form (kind 15: AES-GCM-SIV), through Tink's serialization registry. */
class v3b(@JvmField val kind: Int) : KeySerializer.KeySerializationFunction<Key, ProtoKeySerialization> {
    override fun serializeKey(key: Key, access: com.google.crypto.tink.SecretKeyAccess?): ProtoKeySerialization =
        MutableSerializationRegistry.globalInstance().serializeKey(key, ProtoKeySerialization::class.java, access)
}

/** The serializer of [parametersClass] by [function]. */
fun <P : Parameters> ymb(parametersClass: Class<P>, function: u3b): ParametersSerializer<P, ProtoParametersSerialization> =
    ParametersSerializer.create({ parameters: P -> function.serializeParameters(parameters) }, parametersClass,
        ProtoParametersSerialization::class.java)

/** The parser of the parameters of keys of [typeUrl] by [function]. */
fun smb(typeUrl: String, function: x3b): ParametersParser<ProtoParametersSerialization> =
    ParametersParser.create(function, Bytes.copyFrom(typeUrl.toByteArray(Charsets.US_ASCII)),
        ProtoParametersSerialization::class.java)

/** The serializer of keys of [keyClass] by [function]. */
fun <K : Key> elb(keyClass: Class<K>, function: v3b): KeySerializer<K, ProtoKeySerialization> =
    KeySerializer.create({ key: K, access -> function.serializeKey(key, access) }, keyClass,
        ProtoKeySerialization::class.java)

/** The parser of keys of [typeUrl]: [function] turns a proto serialization into the key. */
fun ykb(typeUrl: String, function: Function1<Any?, Any?>): KeyParser<ProtoKeySerialization> =
    KeyParser.create({ serialization: ProtoKeySerialization, _ -> function(serialization) as Key },
        Bytes.copyFrom(typeUrl.toByteArray(Charsets.US_ASCII)), ProtoKeySerialization::class.java)

/**
 * Tink's output prefix types by their short names, each naming the proto value it stands for; g is
 * the proto's last value, which this Tink knows only as unrecognized.
 */
enum class m2b(@JvmField val type: OutputPrefixType) {
    b(OutputPrefixType.UNKNOWN_PREFIX),
    c(OutputPrefixType.TINK),
    d(OutputPrefixType.LEGACY),
    e(OutputPrefixType.RAW),
    f(OutputPrefixType.CRUNCHY),
    g(OutputPrefixType.UNRECOGNIZED),
}

/** The variants of AES-GCM-SIV parameters by their short names: T Tink, U Crunchy, V no prefix. */
class bc private constructor(@JvmField val variant: AesGcmSivParameters.Variant) {
    override fun toString(): String = variant.toString()

    companion object {
        @JvmField
        val T = bc(AesGcmSivParameters.Variant.TINK)

        @JvmField
        val U = bc(AesGcmSivParameters.Variant.CRUNCHY)

        @JvmField
        val V = bc(AesGcmSivParameters.Variant.NO_PREFIX)
    }
}

// endregion

// region stored analytics events

/** The category an analytics event is filed under. */
typealias gf = EventCategory

/** The kinds of analytics event, matched by name when a stored event is read back. */
typealias SessionFlags = AnalyticsEvent2

/**
 * A stored analytics event: its row id [a], the time [b] in epoch milliseconds, the names of its
 * event kind [c] and category [d], and the two texts [e] and [f] kept with it.
 */
data class lf(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String?,
    @JvmField val f: String?,
)

/**
 * An analytics event read back from storage: when it happened, its kind, its category, the two
 * texts kept with it, and [photoId] (none for a stored event).
 */
data class ef(
    @JvmField val date: Date,
    @JvmField val event: AnalyticsEvent2,
    @JvmField val category: EventCategory,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val photoId: String?,
)

// endregion
