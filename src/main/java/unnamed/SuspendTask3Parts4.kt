package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.AppWidgetId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// More of the types SuspendTask3's lambdas work on (beside SuspendTask3Parts.kt to Parts3.kt):
// the home-screen widget's id and size (lambda 4), the toast host of the editor's messages
// (lambda 25), the mutex and animation calls of the scene transition (the last branch).

@Suppress("UNCHECKED_CAST")
private fun runSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** A Glance home-screen widget's id (Glance's AppWidgetId: the platform's app widget id). */
typealias WidgetId = AppWidgetId

/** Checks on widget ids. */
object WidgetIds {
    /**
     * Whether [id] is not a placed widget's but one Glance makes up for a preview or a test: those
     * ids are negative, and the platform's widget manager knows nothing of them.
     */
    @JvmStatic
    fun isPreview(id: WidgetId): Boolean = id.appWidgetId < 0
}

/** The widget's size in dp from its packed form (the width's float bits high, the height's low). */
fun WidgetSize(packed: Long): DpSize = DpSize(DpSizes.width(packed).dp, DpSizes.height(packed).dp)

/**
 * Shows the editor's toasts (a string resource's text) one at a time: [current] holds the toast
 * on screen, or null; a toast stays for the platform's short toast time (two seconds), and a
 * later one waits until it is gone.
 */
class PanelSelection {
    @JvmField
    val current = mutableStateOf<Int?>(null)

    private val showing = Mutex()

    /** Shows the toast with [text] and returns once it is gone. */
    suspend fun show(text: Int) {
        showing.withLock {
            current.value = text
            try {
                delay(TOAST_MILLIS)
            } finally {
                current.value = null
            }
        }
    }

    companion object {
        const val TOAST_MILLIS = 2000L

        @JvmStatic
        fun show(toaster: PanelSelection, text: Int, continuation: Continuation<*>): Any? =
            runSuspending(continuation) { toaster.show(text) }
    }
}

/** The editor's toast host as the message lambda names it. */
typealias Toaster = PanelSelection

/** Compose's mutator mutex run in its continuation form. */
object Mutators {
    /** Runs [block] (a suspend block of its continuation) holding [mutex] at the default priority. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutate(mutex: MutatorMutex, block: Function1<*, *>, continuation: Continuation<*>): Any? =
        runSuspending(continuation) {
            mutex.mutate {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { inner ->
                    (block as Function1<Continuation<Any?>, Any?>).invoke(inner)
                }
            }
        }
}

/**
 * Compose's float animation (animate from [initial] to [target] by [spec], [block] told each value
 * and velocity) in the lowered callers' form: bit 4 of [mask] leaves the start velocity at 0.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Animations.animate(
    initial: Float,
    target: Float,
    spec: AnimationSpec<*>,
    block: Function2<*, *, *>,
    continuation: Continuation<*>,
    mask: Int,
): Any? = runSuspending(continuation) {
    androidx.compose.animation.core.animate(
        initial, target, 0f, spec as AnimationSpec<Float>, block as (Float, Float) -> Unit
    )
}

/** A Navigation3 scene as the transition branch casts it (any entry type). */
typealias Scene = androidx.navigation3.scene.Scene<*>

/** The engine's initMipl in its continuation form, as the engine-init lambda (6) calls it. */
fun com.galrotra.luminar.mipl.NativeLibProvider.initMipl(
    mlResourcesPath: String,
    cachePath: String,
    bundleResourcesPath: String,
    sharedResourcesDir: String,
    continuation: Continuation<*>,
): Any? = runSuspending(continuation) {
    initMipl(mlResourcesPath, cachePath, bundleResourcesPath, sharedResourcesDir)
}
