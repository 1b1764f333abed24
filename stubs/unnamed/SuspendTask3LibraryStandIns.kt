// Stand-ins for library internals that SuspendTask3's copied library lambdas name and that no served library
// offers to a caller: Compose UI's scroll-capture callback (ComposeScrollCaptureCallback, internal to
// androidx.compose.ui; lambda 7), Glance's session render plumbing (the content scope, the reference-holding
// context element and the render block of AppWidgetSession, internal to androidx.glance; lambda 5), and
// Navigation3's scene-transition state (the transition, its controller and their blocks, in the
// navigation3-ui scene package, which no registry here serves; SuspendTask3's last branch). The libraries
// build and run these themselves; nothing in the program builds a SuspendTask3 for these branches, so these
// stand-ins carry only what those branches read and do no work.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntRect
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Stand-in for Compose UI's scroll-capture callback (internal to its library). */
class ScrollCaptureHandler {
    companion object {
        /** Stand-in for its image capture: nothing is drawn, so the captured area is empty. */
        @JvmStatic
        fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, request: IntRect, continuation: Continuation<*>): Any? =
            IntRect.Zero
    }
}

/** Stand-in for the scope Glance's session renders its content in (internal to its library). */
class ContentScope

/** Stand-in for the context element by which Glance's session hands its render result back (internal). */
class ReferenceContext(@JvmField val reference: AtomicReference<Any?>, @JvmField val scope: ContentScope) :
    AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ReferenceContext>
}

/** Stand-in for Glance's session render block (internal); [kind] is the lowered lambda's id. */
class RenderTask(
    @JvmField val ops: Any?,
    @JvmField val context: android.content.Context,
    @JvmField val widgetId: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Stand-in for Navigation3's running scene transition: its duration and the scene it heads to. */
class Transition {
    @JvmField
    val durationNanos: State<Any?> = mutableStateOf(0L)

    @JvmField
    val targetScene: State<Any?> = mutableStateOf(null)
}

/** Stand-in for Navigation3's scene-transition controller: the scene shown, the progress, the mutex. */
class TransitionController {
    @JvmField
    val currentScene: State<Any?> = mutableStateOf(null)

    @JvmField
    val progress = Progress()

    @JvmField
    val activeTransition: Transition? = null

    @JvmField
    val mutex = MutatorMutex()

    /** Stand-in for the controller's progress (0 at the current scene, 1 at the target). */
    class Progress {
        fun floatValue(): Float = 0f
    }
}

/** Stand-in for the controller's redirect block (run under its mutex); does nothing. */
class TransitionTask(
    @JvmField val controller: TransitionController,
    @JvmField val target: Any?,
    @JvmField val transition: Transition,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = Unit
}

/** Stand-in for the controller's progress update block (told each animated value); does nothing. */
class ProgressUpdater(
    @JvmField val scope: Any?,
    @JvmField val targetValue: Float,
    @JvmField val controller: TransitionController,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? = Unit

    /** WorkManager's progress updater's database (package-private there), as SettingsAction's last kind, a copy of it, reads it; none here. */
    @JvmField var database: androidx.work.impl.WorkDatabase? = null

    companion object {
        @JvmField val TAG: String = "WorkProgressUpdater"
    }
}

// Lambda 2 starts a third-party SDK that the program does not name and no registry here serves: it waits for the
// SDK's startup, then stores the app's version and build among the SDK's properties. SuspendTask3 names these
// types AppComponent, CallbackRegistry and PropertyKey by import aliases (other files mean other things by those
// names). Nothing builds a SuspendTask3 lambda 2, so the stand-ins below store nothing.

/** Stand-in for the SDK's component: its environment. */
class SdkComponent {
    private val environment = SdkEnvironment()

    fun environment(): SdkEnvironment = environment
}

/** Stand-in for the SDK's environment: its startup and its logger. */
class SdkEnvironment {
    @JvmField
    val startup = Startup()

    private val logger = Logger()

    fun logger(): Logger = logger

    /** Stand-in for the SDK's startup job: already done. */
    class Startup {
        fun await(continuation: Continuation<*>): Any? = Unit
    }

    /** Stand-in for the SDK's logger: writes to logcat. */
    class Logger {
        fun warn(message: String) {
            android.util.Log.w("SdkEnvironment", message)
        }
    }
}

/** Stand-in for the SDK's property store: keeps nothing. */
class SdkPropertyStore {
    fun setProperty(key: SdkPropertyKey, value: String): Any? = Unit
}

/** Stand-in for the SDK's property keys the app sets. */
enum class SdkPropertyKey {
    APP_VERSION,
    APP_BUILD,
}

// Lambdas 11 and 12 are copies of Compose foundation's draggable node (DraggableNode, its drag block, its
// per-delta lambda and its drag-stopped event are internal to androidx.compose.foundation). SuspendTask3 names
// the event DragStopEvent by an import alias (another file means an interaction by that name). Nothing builds a
// SuspendTask3 lambda 11 or 12, so these stand-ins carry only what those lambdas read.

/** Stand-in for Compose's draggable node: what it calls when a drag stops, and whether it reverses. */
class DraggableNode(
    @JvmField val onDragStopped: Any?,
    @JvmField val reverseDirection: Boolean,
)

/** Stand-in for the draggable node's drag block (run with the per-delta lambda); does nothing. */
class DragBlock {
    fun invoke(forEachDelta: Any?, continuation: Continuation<*>): Any? = Unit
}

/** Stand-in for the draggable node's per-delta lambda ([kind] is the lowered lambda's id). */
class DragLambda(
    @JvmField val scope: Any?,
    @JvmField val node: DraggableNode,
    @JvmField val axis: androidx.compose.foundation.gestures.Orientation,
    @JvmField val kind: Int,
)

/** Stand-in for the draggable node's drag-stopped event: the velocity the drag ended with. */
class DragStoppedEvent(val velocity: androidx.compose.ui.unit.Velocity)

/**
 * Stand-in for the state of Glance's widget session (AppWidgetSession, internal to androidx.glance) that lambda
 * 4 (the session's produceState body) reads: the content loaded once, the host's layout, the loader and its key,
 * the widget's id and its options. SuspendTask3 names it WidgetSession by an import alias. Nothing builds a
 * SuspendTask3 lambda 4, so the loader loads nothing.
 */
class GlanceSessionState(@JvmField val widgetId: androidx.glance.appwidget.AppWidgetId) {
    @JvmField
    val content: androidx.compose.runtime.MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val options: androidx.compose.runtime.MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val key: Any? = null

    @JvmField
    val host = Host()

    @JvmField
    val loader = Loader()

    /** Stand-in for the session's host: the layout it was given. */
    class Host {
        fun layout(): Any? = null
    }

    /** Stand-in for the session's content loader: loads nothing. */
    class Loader {
        fun load(context: android.content.Context, layout: Any?, key: Any?, continuation: Continuation<*>): Any? = null
    }
}

// Lambda 10 is a copy of the pointer-input body of Compose foundation's drag gesture node: it runs the node's drag
// detection with the node's start, cancel and end callbacks (all internal to androidx.compose.foundation).
// SuspendTask3 names these by import aliases (GestureScope is Compose's PointerInputScope; DragState,
// GestureLambda, GestureTask, SimpleLambda, DragCallbacks and GestureDetectors mean other things in other files).
// Nothing builds a SuspendTask3 lambda 10, so the detection below waits for nothing.

/** Stand-in for the drag gesture node's state. */
class DragNodeState

/** Stand-in for the drag gesture node's callbacks. */
class DragNodeCallbacks

/** Stand-in for the node's drag-start callback ([kind] is the lowered lambda's id). */
class DragStartLambda(@JvmField val kind: Int, @JvmField val state: DragNodeState, @JvmField val scope: Any?)

/** Stand-in for the node's drag-cancel callback ([kind] is the lowered lambda's id). */
class DragCancelLambda(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val callbacks: DragNodeCallbacks)

/** Stand-in for the node's drag-end callback ([kind] is the lowered lambda's id). */
class DragEndLambda(@JvmField val kind: Int, @JvmField val block: Function0<*>)

/** Stand-in for the node's internal drag detection: returns at once. */
object DragGestureDetector {
    @JvmStatic
    fun detectDrag(
        scope: Any?,
        onDragStart: Any?,
        first: DragStartLambda,
        second: DragCancelLambda,
        third: DragEndLambda,
        continuation: Continuation<*>,
        mask: Int,
    ): Any? = Unit
}
