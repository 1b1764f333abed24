package unnamed

import android.graphics.Rect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = when (kind) {
            1 -> { { (target as EngineLoader).onEngineReady() } }
            8 -> { { (target as CropListener).invoke() } }
            else -> throw IllegalStateException("MainThreadTask has no block $kind")
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
