@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/*
 * The library names DispatchLambda2's branches reach. Each branch is a lambda Compose keeps inside
 * a library call: an animatable's frame (0), the legacy text field's input restart (1), the
 * infinite transition's frame (7), a lazy list's prefetch size sum (8), a lazy layout's prefetch
 * provider (9) and a mouse wheel's scroll animation frame (10). Members Compose keeps internal are
 * reached directly (this file and DispatchLambda2 suppress the visibility check); members it keeps
 * private through the fields that hold them.
 */

private val privateFields = HashMap<String, Field>()

/** The field [name] that [owner] declares, made readable and writable. */
private fun privateField(owner: Class<*>, name: String): Field = synchronized(privateFields) {
    privateFields.getOrPut(owner.name + "#" + name) {
        owner.getDeclaredField(name).apply { isAccessible = true }
    }
}

// ---- Branch 0: an animatable's frame ----

/** The scope of a running animation's frame (Compose's AnimationScope). */
typealias yr = AnimationScope<Any?, *>

/** An animation's state (Compose's AnimationState). */
typealias `as` = AnimationState<Any?, *>

/** Compose's suspend-animation helpers under their short name. */
object y49 {
    /** Copies the frame's value, velocity, times and running flag into [state] (AnimationScope.updateState). */
    @JvmStatic
    fun i(scope: AnimationScope<*, *>, state: AnimationState<*, *>) {
        (scope as AnimationScope<Any?, AnimationVector>).updateState(state as AnimationState<Any?, AnimationVector>)
    }

    /** The animation duration scale of [context] (1 when it sets none). */
    @JvmStatic
    fun h(context: CoroutineContext): Float = context.durationScale
}

/** The state holding the frame's value. */
val AnimationScope<*, *>.e: MutableState<Any?>
    get() = privateField(AnimationScope::class.java, "value\$delegate").get(this) as MutableState<Any?>

/** Stops the animation after this frame (AnimationScope.cancelAnimation). */
fun AnimationScope<*, *>.a() = cancelAnimation()

/** The state holding an animation state's value. */
val AnimationState<*, *>.b: MutableState<Any?>
    get() = privateField(AnimationState::class.java, "value\$delegate").get(this) as MutableState<Any?>

/** The animatable's own running state (Animatable.internalState). */
val Animatable<Any?, *>.c: AnimationState<Any?, *>
    get() = internalState

/** [value] held within the animatable's bounds, each dimension on its own (Animatable.clampToBounds). */
fun Animatable<Any?, *>.c(value: Any?): Any? {
    val lower = lowerBound
    val upper = upperBound
    if (lower == null && upper == null) return value
    val converter = typeConverter as androidx.compose.animation.core.TwoWayConverter<Any?, AnimationVector>
    val vector = converter.convertToVector(value)
    val lowerVector = lower?.let { converter.convertToVector(it) }
    val upperVector = upper?.let { converter.convertToVector(it) }
    var clamped = false
    for (i in 0 until vector.size) {
        val v = vector[i]
        val min = lowerVector?.get(i) ?: Float.NEGATIVE_INFINITY
        val max = upperVector?.get(i) ?: Float.POSITIVE_INFINITY
        if (v < min || v > max) {
            clamped = true
            vector[i] = v.coerceIn(min, max)
        }
    }
    return if (clamped) converter.convertFromVector(vector) else value
}

// ---- Branch 1: the legacy text field's input restart ----

/** The text input service of a window (Compose's TextInputService). */
typealias gf9 = TextInputService

/** The platform's input service the text input service drives. */
val TextInputService.a: PlatformTextInputService
    get() = privateField(TextInputService::class.java, "platformTextInputService").get(this) as PlatformTextInputService

/** The session the text input service has open now. */
val TextInputService.b: AtomicReference<TextInputSession?>
    get() = privateField(TextInputService::class.java, "_currentInputSession").get(this) as AtomicReference<TextInputSession?>

/** A session of text input (Compose's TextInputSession). */
typealias jf9 = TextInputSession

/** Starts input of [value] with [imeOptions]: edits go to [onEditCommand], IME actions to [onImeAction]. */
fun PlatformTextInputService.a(
    value: TextFieldValue,
    imeOptions: ImeOptions,
    onEditCommand: (Any?) -> Any?,
    onImeAction: (ImeAction) -> Unit,
) = startInput(value, imeOptions, { commands -> onEditCommand(commands) }, onImeAction)

/** Whether the text field has the focus. */
internal fun LegacyTextFieldState.b(): Boolean = hasFocus

/** The processor that applies the IME's edits to the field's value. */
internal val LegacyTextFieldState.d: EditProcessor
    get() = processor

/** The field's value callback. */
internal val LegacyTextFieldState.v: (TextFieldValue) -> Unit
    get() = onValueChange

/** The field's IME action callback. */
internal val LegacyTextFieldState.w: (ImeAction) -> Unit
    get() = onImeActionPerformed

/** The input session the field has open. */
internal var LegacyTextFieldState.e: TextInputSession?
    get() = inputSession
    set(value) {
        inputSession = value
    }

/** The scope of a DisposableEffect (Compose's DisposableEffectScope). */
typealias wb2 = DisposableEffectScope

/**
 * A function of one value, as [kind] says: 15 applies a list of IME edits with [first] (the
 * field's EditProcessor), tells the open session of [third] (a Ref of the session) the new value
 * and hands it to [second] (the field's value callback).
 */
class rh6(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            15 -> {
                val processor = first as EditProcessor
                val onValueChange = second as (TextFieldValue) -> Unit
                val session = (third as Ref.ObjectRef<TextInputSession?>).element
                val newValue = processor.apply(value as List<EditCommand>)
                session?.updateState(null, newValue)
                onValueChange(newValue)
            }
            else -> throw IllegalStateException("No function of kind $kind")
        }
        return Unit
    }
}

/** What a DisposableEffect leaves to undo, as [kind] says: 1 nothing. */
class sm(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> Unit
            else -> throw IllegalStateException("No dispose of kind $kind")
        }
    }
}

// ---- Branch 3: a value kept in a set while composed ----

/**
 * Undoes the DisposableEffect that put [value] in [set]: the value leaves the set, and when it was
 * in [selection], [selected] is set to the selection without it.
 */
class oy1(
    @JvmField val set: MutableSet<Any?>,
    @JvmField val value: Any?,
    @JvmField val selection: Set<*>,
    @JvmField val selected: MutableState<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        set.remove(value)
        if (value in selection) {
            selected.value = selection - value
        }
    }
}

// ---- Branches 4, 5, 11 and 12: a dial's gestures ----

/** The scope of a pointer input block (Compose's PointerInputScope). */
typealias m27 = androidx.compose.ui.input.pointer.PointerInputScope

/** The size of the pointer input area, width in the high 32 bits and height in the low. */
fun androidx.compose.ui.input.pointer.PointerInputScope.c(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

// ---- Branch 6: a switch's accessibility actions ----

/** An action accessibility services can run (Compose's CustomAccessibilityAction). */
typealias vt1 = CustomAccessibilityAction

/** Compose's semantics actions under their short name. */
object w28 {
    /** The custom actions of a node (SemanticsActions.CustomActions). */
    @JvmField
    val x = SemanticsActions.CustomActions
}

/** Sets [key] to [value] in the node's semantics. */
fun <T> SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** An accessibility action that hands [selector] true ([kind] 1) or false (0); it always succeeds. */
class hb3(@JvmField val selector: Function1<Any?, Any?>, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        selector(kind == 1)
        return true
    }
}

// ---- Branch 7: an infinite transition's frame ----

/** A transition that runs until it leaves the composition (Compose's InfiniteTransition). */
typealias jc4 = InfiniteTransition

/** One animation of an infinite transition. */
typealias gc4 = InfiniteTransition.TransitionAnimationState<Any?, *>

/** The frame time the transition's play time counts from (Long.MIN_VALUE before the first frame). */
var InfiniteTransition.c: Long
    get() = privateField(InfiniteTransition::class.java, "startTimeNanos").getLong(this)
    set(value) = privateField(InfiniteTransition::class.java, "startTimeNanos").setLong(this, value)

/** The transition's animations. */
val InfiniteTransition.a: MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>
    get() = privateField(InfiniteTransition::class.java, "_animations").get(this) as MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>

/** The state of whether the transition has animations still running. */
val InfiniteTransition.d: MutableState<Any?>
    get() = privateField(InfiniteTransition::class.java, "isRunning\$delegate").get(this) as MutableState<Any?>

/** The state that asks the transition to run its frame loop again. */
val InfiniteTransition.b: MutableState<Any?>
    get() = privateField(InfiniteTransition::class.java, "refreshChildNeeded\$delegate").get(this) as MutableState<Any?>

/** The vector's backing array; its first [MutableVector.size] entries are the items. */
val MutableVector<*>.a: Array<Any?>
    get() = content as Array<Any?>

/** The number of items of the vector. */
val MutableVector<*>.c: Int
    get() = size

private val animationStateClass = InfiniteTransition.TransitionAnimationState::class.java

/** Whether the animation takes the next frame as its start. */
var InfiniteTransition.TransitionAnimationState<Any?, *>.f: Boolean
    get() = privateField(animationStateClass, "startOnTheNextFrame").getBoolean(this)
    set(value) = privateField(animationStateClass, "startOnTheNextFrame").setBoolean(this, value)

/** The state holding the animation's value. */
val InfiniteTransition.TransitionAnimationState<Any?, *>.c: MutableState<Any?>
    get() = privateField(animationStateClass, "value\$delegate").get(this) as MutableState<Any?>

/** The animation from its initial to its target value. */
val InfiniteTransition.TransitionAnimationState<Any?, *>.d: TargetBasedAnimation<Any?, *>
    get() = animation as TargetBasedAnimation<Any?, *>

/** Whether the animation has reached its end. */
var InfiniteTransition.TransitionAnimationState<Any?, *>.e: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

/** The play time the animation started at. */
var InfiniteTransition.TransitionAnimationState<Any?, *>.g: Long
    get() = privateField(animationStateClass, "playTimeNanosOffset").getLong(this)
    set(value) = privateField(animationStateClass, "playTimeNanosOffset").setLong(this, value)

/** The transition the animation belongs to. */
val InfiniteTransition.TransitionAnimationState<Any?, *>.i: InfiniteTransition
    get() = privateField(animationStateClass, "this\$0").get(this) as InfiniteTransition

/** The value the animation ends at. */
val TargetBasedAnimation<Any?, *>.c: Any?
    get() = targetValue

/** The value [playTimeNanos] into the animation. */
fun TargetBasedAnimation<Any?, *>.f(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

/** Whether the animation has ended [playTimeNanos] into it. */
fun TargetBasedAnimation<Any?, *>.e(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

// ---- Branch 8: a lazy list's prefetched item sizes ----

/** A lazy list's measured layout (Compose's LazyListMeasureResult). */
internal typealias j05 = LazyListMeasureResult

/** The direction the list scrolls in. */
internal val LazyListMeasureResult.r: androidx.compose.foundation.gestures.Orientation
    get() = orientation

/** What a prefetch of a lazy layout's item measured (Compose's PrefetchResultScope). */
typealias j25 = LazyLayoutPrefetchState.PrefetchResultScope

/** A prefetch request of a lazy layout's item, as the scope its result is read in. */
typealias u67 = LazyLayoutPrefetchState.PrefetchResultScope

/** The precomposed slot of the prefetched item (the request's precomposeHandle); null before it was composed. */
val LazyLayoutPrefetchState.PrefetchResultScope.e: SubcomposeLayoutState.PrecomposedSlotHandle?
    get() = privateField(javaClass, "precomposeHandle").get(this) as SubcomposeLayoutState.PrecomposedSlotHandle?

/** The number of placeables the slot measured. */
fun SubcomposeLayoutState.PrecomposedSlotHandle.c(): Int = placeablesCount

/** The size of placeable [index], width in the high 32 bits and height in the low. */
fun SubcomposeLayoutState.PrecomposedSlotHandle.b(index: Int): Long {
    val size = getSize(index)
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

// ---- Branch 9: a lazy layout's prefetch provider ----

/** The factory of a lazy layout's item content. */
internal typealias w15 = LazyLayoutItemContentFactory

/** The state of a layout that composes its children on demand (Compose's SubcomposeLayoutState). */
typealias m09 = SubcomposeLayoutState

/** Where a lazy layout's prefetches run (Compose's PrefetchScheduler). */
typealias w67 = PrefetchScheduler

/**
 * What a DisposableEffect of [target] leaves to undo, as [kind] says: 8 takes the prefetch
 * provider back from [target] (a LazyLayoutPrefetchState), ending its pending prefetches.
 */
class c8(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> {
                val state = target as LazyLayoutPrefetchState
                state.prefetchHandleProvider?.onDisposed()
                state.prefetchHandleProvider = null
            }
            else -> throw IllegalStateException("No dispose of kind $kind")
        }
    }
}

// ---- Branch 10: a mouse wheel's scroll animation ----

/** The scrolling of a scrollable by the mouse wheel (Compose's MouseWheelScrollingLogic). */
internal typealias qy5 = MouseWheelScrollingLogic

/** The scope a nested scroll runs in. */
internal typealias c08 = NestedScrollScope

/** Whether the scroll animation stops at the offset it is given. */
typealias b8 = (Float) -> Boolean

/** Scrolls [delta] pixels of a wheel in [scope]; returns how much was consumed. */
internal fun MouseWheelScrollingLogic.e(scope: NestedScrollScope, delta: Float): Float {
    val dispatch = MouseWheelScrollingLogic::class.java.getDeclaredMethod(
        "dispatchMouseWheelScroll",
        NestedScrollScope::class.java,
        Float::class.javaPrimitiveType,
    )
    dispatch.isAccessible = true
    return dispatch.invoke(this, scope, delta) as Float
}
