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
}
