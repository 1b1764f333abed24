package unnamed

import android.graphics.Rect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

// More of the types SuspendTask3's lambdas work on (beside SuspendTask3Parts.kt), each with the
// members those lambdas call.

/** An integer rectangle (left, top, right, bottom), as Compose's IntRect. */
typealias IntBounds = IntRect

/** The axis a gesture moves along (Compose's Orientation: Vertical, Horizontal). */
typealias Axis = Orientation

/** The scope a produceState producer runs in: it sets the produced state's value. */
typealias ValueProducerScope = ProduceStateScope<Any?>

/** The produceState scope as the lowered producers cast it before setting the value. */
typealias ValueProducerScopeImpl = ProduceStateScope<Any?>

/** A velocity's arithmetic and parts under the names the lowered code calls them by. */
object VelocityOps {
    /** The velocity times [factor]. */
    @JvmStatic
    fun scale(velocity: Velocity, factor: Float): Velocity = velocity * factor

    @JvmStatic
    fun x(velocity: Velocity): Float = velocity.x

    @JvmStatic
    fun y(velocity: Velocity): Float = velocity.y
}

/** Conversions of Compose rectangles to the platform's. */
object ErrorKind {
    /** The platform [Rect] with the same edges. */
    @JvmStatic
    fun toAndroidRect(bounds: IntBounds): Rect = bounds.toAndroidRect()
}

/** What the crop screen runs once its crop is saved (its Done action). */
typealias CropListener = () -> Any?

/**
 * A block run on the main thread (the coroutine builders' withContext block, a Function2 of the
 * scope and the continuation), chosen by [kind]: 8 tells the crop screen's listener that the crop
 * is saved.
 */
class MainThreadTask(
    @JvmField val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val target: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        8 -> (target as CropListener).invoke()
        else -> throw IllegalStateException("MainThreadTask has no block $kind")
    }
}

/**
 * The crop as one step of the edit history: it started from the crop the screen opened with
 * ([CropViewModel.lastState], or none) and set [crop]; either is put back through the screen's
 * writing crop store.
 */
class CropEdit(@JvmField val crop: CropParameters, @JvmField val viewModel: CropViewModel) : EditorTool {
    private val initial: CropParameters = viewModel.lastState ?: CropParameters.DEFAULT

    override fun getLabel(): String = "Crop"

    override fun getInitialValue(): Any? = initial

    override fun getValue(): Any? = crop

    override suspend fun applyChange(value: Any?): Any? = viewModel.secondaryGroup.apply(value as CropParameters)
}
