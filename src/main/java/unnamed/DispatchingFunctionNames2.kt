package unnamed

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.autofill.ContentType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import java.io.File
import java.util.concurrent.CancellationException

/*
 * Names that DispatchingFunction's branches (lambdas of the program and of the libraries it uses)
 * cast their captured objects and arguments to, joined to the library types where one is served,
 * else written from what the branches call.
 */

/** A dialog a composable shows while it is in the composition (android.app.Dialog). */
typealias AppDialog = Dialog

/** The onboarding quiz's view model, as the quiz lambdas name it. */
internal typealias OnboardingQuizViewModelKt = OnboardingQuizViewModel

/**
 * A disposable effect's result chosen by [kind]; kind 11 dismisses the dialog [target] that the
 * effect showed when the effect leaves the composition; kinds 7 and 9 unbind the lifecycle or
 * live-data observer [target] that the composable bound.
 */
class IndexedLambda(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (target as LifecycleBinding).unbind()
            9 -> (target as ObserverBinding).unbind()
            11 -> (target as Dialog).dismiss()
            else -> throw IllegalStateException("No disposable effect of kind $kind")
        }
    }

    companion object {
        /** Fails with an IllegalStateException saying [message] (a coroutine resumed out of order). */
        @JvmStatic
        fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    }
}

/** The settings a configurable node is updated with. */
interface NodeConfig

/** A node that takes new settings and can be switched on and off. */
interface ConfigurableNode {
    fun update(config: NodeConfig)

    fun setEnabled(enabled: Boolean)
}

/** A store kept in [file], for [context]. */
class FileStore(@JvmField val context: Context, @JvmField val file: File)

/** A holder of a state whose value is itself a state. */
interface StateCell {
    val state: MutableState<StateValue>
}

/** An entry found by its key. */
interface KeyedEntry {
    val key: Any?
}

/** A visibility that a holder exposes its value as. */
interface Visibility

/** The scope a lazy list's items are added in (Compose foundation's LazyListScope). */
typealias LazyListContent = LazyListScope

/** One run of [count] items of a lazy list: their keys, content types and content. */
class LazyInterval(
    @JvmField val key: Function1<Any?, Any?>?,
    @JvmField val type: Function1<Any?, Any?>,
    @JvmField val item: Function4<Any?, Any?, Composer, Int, Any?>,
)

/** The intervals of a lazy list, each added to the list's scope as its items. */
class LazyIntervals(private val scope: LazyListScope) {
    fun addInterval(count: Int, interval: LazyInterval) {
        val key = interval.key
        scope.items(
            count,
            if (key != null) { index: Int -> key.invoke(index)!! } else null,
            { index: Int -> interval.type.invoke(index) },
        ) { index ->
            interval.item.invoke(this, index, currentComposer, 0)
        }
    }
}

/** The intervals of this lazy list. */
val LazyListScope.intervals: LazyIntervals
    get() = LazyIntervals(this)

/** A lambda without captures chosen by [kind]; kind 11 is an item's content type: none. */
class ConstantLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? =
        when (kind) {
            11 -> null
            else -> throw IllegalStateException("No constant lambda of kind $kind")
        }
}

/**
 * A composable lambda chosen by [kind] that wraps [target]; kind 2 is a lazy list item's content:
 * it shows the composable block [target] in the item's scope.
 */
class WrapperLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> {
                var flags = changed as Int
                val composer = composer as Composer
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                @Suppress("UNCHECKED_CAST")
                if ((flags and 0x83) != 0x82 || !composer.skipping) {
                    (target as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, flags and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalStateException("No wrapper lambda of kind $kind")
        }
        return Unit
    }
}

/** What autofill may fill a text field with (Compose UI's autofill ContentType), as a field's semantics carry it. */
typealias SemanticsValue = ContentType

/** `contentType = value`: tells autofill what the field holds. */
fun Registry.applyValue(receiver: SemanticsPropertyReceiver, value: ContentType) {
    receiver.contentType = value
}

/** What drags a list of items by whole items. */
interface DragController {
    val layoutHelper: DragLayoutHelper

    /** Whether drag deltas are reversed before they are handed on (ActionLambda2 kind 6). */
    fun isReversed(): Boolean

    /** The axis whose part of a drag delta is handed on. */
    val orientation: Orientation

    /** Turns the delta along [orientation] into the delta handed on. */
    val deltaConverter: DeltaConverter
}

/** The layout a drag moves: the item size, the index range, the current layout and the asked index. */
interface DragLayoutHelper {
    fun itemSize(): Int

    fun clampIndex(index: Int): Int

    val position: LayoutPosition

    val requestedIndex: MutableIntState
}

/** Sets this int state's value (MutableIntState.intValue), as the lowered lambdas call it. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

/** Where the current layout of a list is read. */
interface LayoutPosition {
    val current: Any?
}

/** One layout of a list: its first visible index. */
interface LayoutSnapshot {
    fun firstIndex(): Int
}

/** A touch handler: whether it consumed the event. */
typealias TouchCallback = (MotionEvent) -> Boolean

/** What hands the touch events of a composable to a view's touch handler. */
interface TouchEventSource {
    fun getOnTouchEvent(): TouchCallback
}

/** A glow: its colour (packed) and the brush of its ring. */
class GlowStyle(@JvmField val color: Long, @JvmField val ringBrush: Brush)

/** The scope a draw lambda draws into (Compose UI's DrawScope). */
typealias DrawingScope = DrawScope

/** The centre of the scope, packed as Compose packs an offset. */
fun DrawScope.center(): Long =
    (center.x.toRawBits().toLong() shl 32) or (center.y.toRawBits().toLong() and 0xffffffffL)

/**
 * drawCircle with a brush and a packed centre. A set bit in [mask] leaves that argument at its
 * default: bit 1 the radius (half the smaller side), bit 2 the centre (the scope's centre).
 */
fun DrawScope.Companion.drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, mask: Int) {
    scope.drawCircle(
        brush,
        if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
        if (mask and 4 != 0) scope.center
        else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt())),
    )
}

/** Where a result is handed on. */
interface ResultSink {
    fun deliver(value: Any?)
}

/** The states a composition runner goes through (Compose runtime's Recomposer.State). */
typealias RunnerState = Recomposer.State

/** What runs compositions: its lock, its job, its state and how it was closed. */
interface CompositionRunner {
    val stateLock: Any

    val runnerJob: Job?

    val state: MutableStateValue

    var pendingWork: CancellableContinuation<Unit>?

    var closeCause: Throwable?
}

/**
 * A completion handler chosen by [kind]. Kind 17: the runner [first] whose effect job ended with
 * the cause [second] keeps that cause as its close cause (with the runner job's own failure, if it
 * was no cancellation, added as suppressed) and is shut down.
 */
class CompletionLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            17 -> {
                val runner = first as CompositionRunner
                val effectCause = second as Throwable?
                synchronized(runner.stateLock) {
                    if (effectCause != null && cause != null && cause !is CancellationException) {
                        effectCause.addSuppressed(cause)
                    }
                    runner.closeCause = effectCause
                    runner.state.updateState(null, RunnerState.ShutDown)
                }
            }
            else -> throw IllegalStateException("No completion handler of kind $kind")
        }
    }
}

/** What an event is handed to. */
interface EventConsumer {
    fun accept(data: EventData)
}

/** An event as it is handed on. */
interface EventData
