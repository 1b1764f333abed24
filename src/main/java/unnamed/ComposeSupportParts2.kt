@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts of ComposeSupport's names that need ComposeSupport itself or hi4 (which waits in a
// file of its own), kept apart from ComposeSupportParts so that the rest builds without them: the
// coroutine start on hi4, and the depth dial's and the vibrance/saturation thumb's content.

/** The coroutine of [block] with [receiver], not yet started or intercepted. */
fun hi4.a(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Any?> =
    (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
        as Continuation<Any?>

/**
 * The depth dial inside its tooltip: a square of [size] dp, described by [label], that turns
 * [rotation] with the angle a drag sweeps around its centre ([startAngle] is the pointer's angle
 * when the drag began, [lastAngle] the rotation then).
 */
class x21(
    @JvmField val size: Float,
    @JvmField val viewModel: Any?,
    @JvmField val rotation: Animatable<Any?, *>,
    @JvmField val label: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val startAngle: MutableDoubleState,
    @JvmField val lastAngle: MutableDoubleState,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        Box(
            Modifier.size(size.dp)
                .semantics { contentDescription = label }
                .pointerInput(Unit) {
                    val center = Offset(this.size.width / 2f, this.size.height / 2f)
                    detectDragGestures(
                        onDragStart = { position ->
                            startAngle.doubleValue = ComposeSupport.angleBetweenDegrees(position.packedValue, center.packedValue)
                            lastAngle.doubleValue = (rotation.value as Number).toDouble()
                        },
                        onDrag = { change, _ ->
                            val angle = ComposeSupport.angleBetweenDegrees(change.position.packedValue, center.packedValue)
                            val target = (lastAngle.doubleValue + angle - startAngle.doubleValue).toFloat()
                            scope.launch { rotation.snapTo(target) }
                        },
                    )
                }
        )
    }
}

/**
 * The vibrance/saturation thumb inside its tooltip: a drag moves vibrance with the horizontal and
 * saturation with the vertical distance (each as its share of the pad); dragging past an edge
 * pulls the guides by [offsetX]/[offsetY], which spring back when the drag ends.
 */
class ng4(
    @JvmField val onDragStart: Function0<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val offsetX: Animatable<Any?, *>,
    @JvmField val offsetY: Animatable<Any?, *>,
    @JvmField val onDragEnd: Function0<*>,
    @JvmField val thumbSize: Float,
    @JvmField val vibrance: State<*>,
    @JvmField val onVibranceChange: Function1<*, *>,
    @JvmField val onVibranceChangeFinished: Function1<*, *>,
    @JvmField val saturation: State<*>,
    @JvmField val onSaturationChange: Function1<*, *>,
    @JvmField val onSaturationChangeFinished: Function1<*, *>,
    @JvmField val width: MutableIntState,
    @JvmField val height: MutableIntState,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        Box(
            Modifier.size(thumbSize.dp).pointerInput(Unit) {
                var x = 0f
                var y = 0f
                var overX = 0f
                var overY = 0f
                fun finish() {
                    (onVibranceChangeFinished as (Any?) -> Any?).invoke(x)
                    (onSaturationChangeFinished as (Any?) -> Any?).invoke(y)
                    (onDragEnd as () -> Any?).invoke()
                    overX = 0f
                    overY = 0f
                    scope.launch { offsetX.animateTo(0f) }
                    scope.launch { offsetY.animateTo(0f) }
                }
                detectDragGestures(
                    onDragStart = {
                        x = (vibrance.value as Number).toFloat()
                        y = (saturation.value as Number).toFloat()
                        (onDragStart as () -> Any?).invoke()
                    },
                    onDragEnd = { finish() },
                    onDragCancel = { finish() },
                    onDrag = { change, amount ->
                        change.consume()
                        val rawX = x + amount.x / width.intValue.coerceAtLeast(1)
                        val rawY = y - amount.y / height.intValue.coerceAtLeast(1)
                        if (rawX > 1f || rawX < 0f) overX += amount.x
                        if (rawY > 1f || rawY < 0f) overY -= amount.y
                        x = rawX.coerceIn(0f, 1f)
                        y = rawY.coerceIn(0f, 1f)
                        (onVibranceChange as (Any?) -> Any?).invoke(x)
                        (onSaturationChange as (Any?) -> Any?).invoke(y)
                        val shiftX = overX * 0.3f
                        val shiftY = overY * 0.3f
                        scope.launch { offsetX.snapTo(shiftX) }
                        scope.launch { offsetY.snapTo(shiftY) }
                    },
                )
            }
        ) {
            ComposeSupport.StarThumb(thumbSize, 0, composerOf(), Modifier)
        }
    }
}
