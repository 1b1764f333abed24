package unnamed

import com.galrotra.luminar.R
import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/*
 * The light depth tool's (ChatViewModel's) labels and slider setters; its background work is with it.
 */

/** The tool's render of its depth map, kept so that only one runs at a time. */
typealias RenderJob = Job

/** What the tool watches for changes of the photo: the engine. */
typealias SuspendTask2Source = NativeLibProvider

/** Texts computed the first time they are read (Kotlin's lazy). */
object LabelFlow {
    @JvmStatic
    fun create(initializer: Function0<*>): LazyValue = Lazies.lazyOf(initializer)
}

/** The dispatcher for computing work, such as building a depth map. */
object ComputeDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}

/** The name of one of the tool's sliders: [kind] 0 depth, 1 distance, 2 amount. */
class LightDepthLabel(
    @JvmField val textResolver: TextResolver,
    @JvmField val kind: Int,
) : Function0<String> {
    override fun invoke(): String = textResolver.getString(
        when (kind) {
            0 -> R.string.depth
            1 -> R.string.light_depth_distance
            else -> R.string.amount
        }
    )
}

/**
 * Sets one slider of [state] to each value an animation hands it: [kind] 0 and 3 the amount, 1
 * and 4 the depth, 2 and 5 the distance (0 to 2 from a slider moved, 3 to 5 from the stored values
 * put back).
 */
class LightDepthSetter(
    @JvmField val state: LightDepthUIState,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0, 3 -> state.amountValueState.value = value
            1, 4 -> state.depthValueState.value = value
            else -> state.distanceValueState.value = value
        }
        return Unit
    }
}
