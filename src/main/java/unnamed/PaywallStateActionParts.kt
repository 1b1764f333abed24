package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.coroutines.Continuation

/*
 * What PaywallStateAction's lambdas work with: the check box's drawing (its paint scope, check mark paths, fill and
 * interpolation), a list's scroll to an item, and a selection's mapped value handed to a remote service with four texts.
 */

/** Where the check box draws. */
typealias PaintScope = DrawScope

fun DrawScope.dpToPx(dp: Float): Float = dp * density

private fun unpackX(packed: Long) = Float.fromBits((packed shr 32).toInt())

private fun unpackY(packed: Long) = Float.fromBits(packed.toInt())

/** drawRoundRect with its defaults: bit 1 of [mask] leaves the top left at zero. [style] is a StrokeStyle or a draw style. */
fun DrawScope.Companion.drawRoundRectDefault(scope: DrawScope, color: kotlin.ULong, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
    scope.drawRoundRect(
        Color(color),
        if (mask and 2 != 0) Offset.Zero else Offset(unpackX(topLeft), unpackY(topLeft)),
        Size(unpackX(size), unpackY(size)),
        CornerRadius(unpackX(cornerRadius), unpackY(cornerRadius)),
        StrokeStyle.drawStyleOf(style),
    )
}

fun DrawScope.Companion.drawPathDefault(scope: DrawScope, path: Path, color: kotlin.ULong, alpha: Float, style: Any?, mask: Int) =
    drawPathDefault(scope, path, color.toLong(), alpha, style, mask)

/** Whether two packed colours are the same. */
fun Color.Companion.valuesEqual(first: kotlin.ULong, second: kotlin.ULong): Boolean = first == second

/** The stroke's width in px. */
val StrokeStyle.width: Float get() = stroke.width

/** The fill draw style. */
class FillStyle {
    companion object {
        val INSTANCE: DrawStyle = Fill
    }
}

object Interpolation {
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}

/** The check mark's path, its measure and the drawn segment of it. */
class CheckMarkPaths {
    val path: Path = Path()
    val measurer: PathMeasure = PathMeasure()
    val segment: Path = Path()
}

val PathMeasure.measure: PathMeasure get() = this

/** A selection's value as its event carries it. */
class SelectionEvent(@JvmField val value: Any?)

/** The value a selection stands for from [source]: the selection's value itself. */
object StateMapping {
    fun map(source: ValueSource, value: Any?): Any? = value
}

/** Scrolls the list to the item at [index] ([kind] 7) of [items]. */
class ScrollToItemTask(
    private val listState: ScrollableListState,
    private val index: Int,
    private val items: List<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { listState.listState.scrollToItem(index) }
}

/** A remote service that takes four texts with a value. */
interface RemoteService {
    suspend fun submit(first: String, second: String, third: String, fourth: String, value: Any?): Any?
}

/** Hands the four texts and the stored value to [service]; its answer is stored in [result]. */
class SubmitTask(
    private val service: RemoteService,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val result: MutableValue,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) {
            result.value = service.submit(first, second, third, fourth, result.value)
        }
}
