@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import com.amplitude.android.AutocaptureState
import com.amplitude.android.FrustrationInteractionsDetector
import com.amplitude.android.InteractionType
import com.amplitude.android.internal.gestures.WindowCallbackManager
import com.amplitude.android.utilities.DefaultEventUtils
import com.amplitude.common.Logger
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The library classes SwitchedFlowCollector's branches name by their short (shrunk) names: the
 * analytics lifecycle plugin's parts (branch 1), the interactions a node or ripple reacts to
 * (branches 7 and 11), the ripple's hosts and state layer (branch 11), an animated offset (branch
 * 12), key events (branch 15) and an int state (branch 17).
 */

/** Runs the suspending [block] as a lowered coroutine body that completes [continuation]. */
private fun runLowered(continuation: Continuation<Unit>, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

// Branch 1: the analytics lifecycle plugin.

/**
 * The analytics lifecycle plugin's state: the app's analytics client [e], the app's package [d],
 * the version and build recorded before ([z], [M]), whether the lifecycle event was tracked
 * ([y]), the frustration detector [f], the window callback manager [g] and the activities created
 * so far ([i], by their hash).
 */
class ml(
    @JvmField val e: com.amplitude.android.Amplitude,
    @JvmField val d: PackageInfo,
    @JvmField val z: String?,
    @JvmField val M: String?,
    private val autocapture: () -> AutocaptureState,
) {
    @JvmField
    var y: Boolean = false

    @JvmField
    var f: FrustrationInteractionsDetector? = null

    @JvmField
    internal var g: WindowCallbackManager? = null

    @JvmField
    val i: MutableMap<Int, WeakReference<Activity>> = LinkedHashMap()

    /** The analytics client, as the frustration detector takes it. */
    fun f(): com.amplitude.core.Amplitude = e

    /** What is captured automatically now. */
    fun g(): AutocaptureState = autocapture()

    /** Starts tracking the fragment screens of [activity]. */
    fun h(activity: Activity) = DefaultEventUtils(e).startFragmentViewedEventTracking(activity)
}

/** The analytics client's default events (app installed/updated, opened, screens). */
typealias seb = DefaultEventUtils

/** Whether app lifecycle events are captured. */
val AutocaptureState.b: Boolean
    get() = appLifecycles

/** Whether screen views are captured. */
val AutocaptureState.c: Boolean
    get() = screenViews

/** The interactions captured. */
val AutocaptureState.e: List<InteractionType>
    get() = interactions

/** Rage clicks, as an interaction to capture. */
typealias eg4 = InteractionType.RageClick

val InteractionType.RageClick.a: InteractionType
    get() = this

/** Dead clicks, as an interaction to capture. */
typealias cg4 = InteractionType.DeadClick

val InteractionType.DeadClick.a: InteractionType
    get() = this

/** The frustration (rage and dead click) detector. */
typealias b31 = FrustrationInteractionsDetector

/** The analytics client's logger. */
fun com.amplitude.core.Amplitude.e(): Logger = logger

/** Logs [message] at debug level. */
fun Logger.b(message: String) = debug(message)

/** The plugin's capture settings as a provider (kind 1 for the detector, 2 for the window callbacks). */
class kl(@JvmField val plugin: ml, @JvmField val kind: Int) : () -> AutocaptureState {
    override fun invoke(): AutocaptureState = plugin.g()
}

/** The window callback manager that reports taps to the analytics client and the detector. */
internal typealias i82 = WindowCallbackManager

/** The main-thread handler the window callback manager starts and stops on. */
internal val WindowCallbackManager.g: Any
    get() = Handler(Looper.getMainLooper())

/** Stops ([kind] 0) or starts (1) [manager]. */
internal class kda(@JvmField val manager: WindowCallbackManager, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) manager.stop() else manager.start()
    }
}

// Branches 7 and 11: interactions.

/** A user interaction (press, hover, focus, drag). */
typealias ag4 = Interaction

typealias ne3 = FocusInteraction.Focus

typealias oe3 = FocusInteraction.Unfocus

/** The focus an unfocus ends. */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus
    get() = focus

typealias q87 = PressInteraction.Press

typealias r87 = PressInteraction.Release

typealias c14 = HoverInteraction.Enter

typealias d14 = HoverInteraction.Exit

/** The hover an exit ends. */
val HoverInteraction.Exit.a: HoverInteraction.Enter
    get() = enter

typealias uf2 = DragInteraction.Start

typealias vf2 = DragInteraction.Stop

typealias tf2 = DragInteraction.Cancel

/** The drag a stop ends. */
val DragInteraction.Stop.a: DragInteraction.Start
    get() = start

/** The drag a cancel ends. */
val DragInteraction.Cancel.a: DragInteraction.Start
    get() = start

/**
 * A node that redraws when whether it is focused changes (branch 7): [S] is the flag, [q1] asks
 * for the redraw.
 */
open class qb4 : Modifier.Node(), DrawModifierNode {
    @JvmField
    var S: Boolean = false

    fun q1() = invalidateDraw()

    override fun ContentDrawScope.draw() = drawContent()
}

// Branch 11: the ripple.

/** The ripple's alphas: dragged (a), focused (b), hovered (c) and pressed (d). */
typealias br7 = RippleAlpha

val RippleAlpha.a: Float
    get() = draggedAlpha

val RippleAlpha.b: Float
    get() = focusedAlpha

val RippleAlpha.c: Float
    get() = hoveredAlpha

val RippleAlpha.d: Float
    get() = pressedAlpha

/** A provider of the current ripple alphas. */
typealias ho = () -> Any?

/** A view that draws one ripple. */
internal typealias gr7 = RippleHostView

/**
 * Starts a ripple for [interaction]: [size] is packed (width in the high 32 bits), [color] the
 * raw colour value.
 */
internal fun RippleHostView.b(
    interaction: PressInteraction.Press,
    bounded: Boolean,
    size: Long,
    radius: Int,
    color: Long,
    alpha: Float,
    onInvalidateRipple: () -> Unit,
) = addRipple(
    interaction,
    bounded,
    Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
    radius,
    Color(color.toULong()),
    alpha,
    onInvalidateRipple,
)

/** Drops the ripple and the host's callbacks. */
internal fun RippleHostView.c() = disposeRipple()

/** Ends the ripple (the press is released). */
internal fun RippleHostView.d() = removeRipple()

/** Which ripple node holds which host view, both ways ([b] node to host, [c] host to node). */
class RippleHostTable {
    @JvmField
    val b: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val c: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}

/**
 * The view that holds the ripple host views of a window: at most [a] hosts ([b]), the free ones
 * ([c]), which node holds which ([d]) and the next host to take back ([e]). It has no size of its
 * own; the hosts draw over their nodes.
 */
class er7(context: Context) : ViewGroup(context) {
    @JvmField
    val a: Int = 5

    @JvmField
    val b: ArrayList<Any?> = ArrayList()

    @JvmField
    val c: MutableList<Any?> = ArrayList()

    @JvmField
    val d: RippleHostTable = RippleHostTable()

    @JvmField
    var e: Int = 0

    init {
        clipChildren = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}

/**
 * The ripple's state layer (hover, focus and drag): whether it is [a] bounded, the alphas [b],
 * the animated alpha [c], the interactions still going on ([d]) and the one shown ([e]).
 */
class RippleStateLayer(@JvmField val a: Boolean, @JvmField val b: () -> RippleAlpha) {
    @JvmField
    val c: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField
    val d: ArrayList<Any?> = ArrayList()

    @JvmField
    var e: Interaction? = null
}

/** A tween of floats (duration, delay, easing). */
typealias ms9 = TweenSpec<Float>

/** The easings the ripple's layer and the lists animate with ([b]: decelerating, [c]: linear). */
object kj2 {
    @JvmField
    val b: Easing = LinearOutSlowInEasing

    @JvmField
    val c: Easing = LinearEasing
}

/** The ripple's default state-layer tween (15 ms, linear). */
object jr7 {
    @JvmField
    val a: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}

/** Animates [layer]'s alpha to [target] with [spec] (the state layer's fade in). */
class ol1(
    @JvmField val target: Float,
    @JvmField val kind: Int,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val layer: RippleStateLayer,
    @JvmField val spec: TweenSpec<Float>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runLowered(continuation) { layer.c.animateTo(target, spec) }
}

/** Animates [layer]'s alpha back to 0 with [spec] (the state layer's fade out). */
class bc8(
    @JvmField val layer: RippleStateLayer,
    @JvmField val spec: TweenSpec<Float>,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runLowered(continuation) { layer.c.animateTo(0f, spec) }
}

// Branch 12: an animated offset.

/** The animatable's current value. */
fun Animatable<Any?, *>.d(): Any? = value

/** Sets the animatable to [value] at once, without animating. */
suspend fun Animatable<Any?, *>.f(value: Any?) = snapTo(value)

// Branch 15: key events.

/** A key event. */
typealias wt4 = KeyEvent

/** The platform key event inside. */
val KeyEvent.a: android.view.KeyEvent
    get() = nativeKeyEvent

/** Key event helpers: [w] gives the event's type (1 key up, 2 key down, 0 other). */
object zt4 {
    @JvmStatic
    fun w(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }

    /**
     * A filled button labelled [text] (PurchaseSuccessParts.FilledLabelButton) in [containerColor]
     * and [contentColor]; bit 5 of [defaults] leaves [enabled] at its default (true).
     */
    @JvmStatic
    fun e(
        text: String, onClick: Function0<*>, modifier: Modifier, containerColor: Long, contentColor: Long,
        enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val isEnabled = if (defaults and 32 != 0) true else enabled
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            FilledLabelButton(text, onClick, modifier, containerColor, contentColor, isEnabled)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The key of a platform key code, as its packed code. */
object xu4 {
    @JvmStatic
    fun a(keyCode: Int): Long = Key(keyCode).keyCode
}

/** Keys by their packed codes: [a] compares two, [A] resets the zoom, [j] zooms in, [i] out. */
object qt4 {
    @JvmField
    val A: Long = Key.Zero.keyCode

    @JvmField
    val j: Long = Key.Equals.keyCode

    @JvmField
    val i: Long = Key.Minus.keyCode

    /** The gallery's shortcuts (SuspendTaskRunner kind 4): Ctrl with / lists them ([ShortcutKeys]). */
    @JvmField
    val N: Long = Key.Slash.keyCode

    /** Ctrl + C copies the edits of the selected photo. */
    @JvmField
    val l: Long = Key.C.keyCode

    /** Ctrl + V pastes them onto the selection. */
    @JvmField
    val s: Long = Key.V.keyCode

    /** Delete removes the selected photos. */
    @JvmField
    val D: Long = Key.Delete.keyCode

    /** The two Ctrl keys and the two Shift keys, held to widen the selection. */
    @JvmField
    val F: Long = Key.CtrlLeft.keyCode

    @JvmField
    val G: Long = Key.CtrlRight.keyCode

    @JvmField
    val x: Long = Key.ShiftLeft.keyCode

    @JvmField
    val y: Long = Key.ShiftRight.keyCode

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

// Branch 17: an int state.

typealias ll6 = MutableIntState

fun MutableIntState.h(): Int = intValue

fun MutableIntState.k(value: Int) {
    intValue = value
}
