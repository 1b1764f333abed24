@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Constraints
import androidx.xr.scenecore.ActivitySpace
import java.util.function.Consumer

/*
 * The library types and calls that LambdaDispatcher2's library bodies name (LambdaDispatcher2 is
 * one class for many lowered lambdas): kind 0 is scenecore's ActivitySpace bounds listener
 * (the runtime listener that stands for a consumer), kinds 6 and 7 foundation's
 * BoxWithConstraints (its subcompose measure policy and the content it subcomposes), kind 2 an
 * anchored drag's animation step, kind 24 a text field's decoration slot, kind 25 the slots of a
 * group that is deactivated (runtime's deactivateCurrentGroup) and kind 29 the reusable content host of a subcomposition.
 * LambdaDispatcher2 names the library types by import aliases (other files use some of those
 * names for other things).
 */

/**
 * The runtime-side bounds listener [rtListener] that stands for [key] on [space]: registered with
 * the runtime's activity space, it replaces the one held before ([previous]) in the listener map.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ActivitySpace.Companion.a(
    space: ActivitySpace,
    rtListener: androidx.xr.scenecore.runtime.ActivitySpace.OnBoundsChangedListener,
    key: Consumer<Any?>,
    previous: androidx.xr.scenecore.runtime.ActivitySpace.OnBoundsChangedListener?,
): androidx.xr.scenecore.runtime.ActivitySpace.OnBoundsChangedListener {
    (space.rtEntity as androidx.xr.scenecore.runtime.ActivitySpace).addOnBoundsChangedListener(rtListener)
    return rtListener
}

/** The constraints packed in [packed], with the bounds whose bit is set in [defaults] kept (1 min width, 2 max width, 4 min height, 8 max height). */
fun Constraints.Companion.copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val constraints = Constraints(packed)
    return constraints.copy(
        if ((defaults and 1) != 0) constraints.minWidth else minWidth,
        if ((defaults and 2) != 0) constraints.maxWidth else maxWidth,
        if ((defaults and 4) != 0) constraints.minHeight else minHeight,
        if ((defaults and 8) != 0) constraints.maxHeight else maxHeight,
    ).value
}

/** The maximum height of the constraints packed in [packed]. */
fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight

/** Whether the constraints packed in [packed] bound the width. */
fun Constraints.Companion.hasBoundedWidth(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

/** Whether the constraints packed in [packed] bound the height. */
fun Constraints.Companion.hasBoundedHeight(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

/** Measures with the constraints packed in [packed]. */
fun Measurable.measure(packed: Long): Placeable = measure(Constraints(packed))

/** Subcomposes [content] (a composable lambda: a Function2 of composer and changed flags) under [slotId]. */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.subcomposeSlot(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

/** Runs this measure policy in [scope] on [measurables] with the constraints packed in [packed]. */
fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, packed: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(packed)) }

/** The results of a measure pass. */
object LayoutResults {
    /** A layout of [width] by [height] in [scope] whose children [placement] places. */
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height) { placement.invoke(this) }
}

/** Places [placeable] at the layout's top-start corner; [kind] is the lambda's case (0 in LambdaDispatcher2's kind 1). */
class PlacementLambda(
    @JvmField val placeable: Placeable,
    @JvmField val kind: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * The placement of a layout that shows [visibleWidth] of [placeable]'s width (MultiLambda kind
     * 11, for [owner] in [measureScope]): the child still goes at the layout's origin, its part past
     * the layout's width left out of the layout's bounds.
     */
    constructor(owner: Any?, placeable: Placeable, visibleWidth: Int, measureScope: Any?, kind: Int) : this(placeable, kind)

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}

/** An animation step of an anchored drag: the drag goes to [value] at [velocity]. */
fun AnchoredDragScope.onChange(value: Float, velocity: Float) = dragTo(value, velocity)

/** The composite key hash of the current group. */
val Composer.compoundKey: Long
    get() = compositeKeyHashCode

/** Starts the group of a reusable content host, keyed by whether the content is active ([dataKey]). */
fun Composer.startValueGroup(dataKey: Any?) = startReusableGroup(androidx.compose.runtime.reuseKey, dataKey)

/** Whether a reusable content host shows its content; a subcomposition hides it while its slot is kept for reuse. */
class ActiveContentState(active: Boolean) {
    @JvmField
    val visible: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(active)
}

/**
 * Hands the node lifecycle callbacks in a group's slots to a remember manager, which deactivates
 * them (the nodes are kept for reuse).
 */
internal class DeactivationQueue(private val manager: RememberManager) {
    fun add(callback: ComposeNodeLifecycleCallback) = manager.deactivating(callback)
}

/** The callbacks of nodes whose group is deactivated, handed to this manager. */
internal val RememberManager.released: DeactivationQueue
    get() = DeactivationQueue(this)

/** A remembered value removed from the slot table: its observer is told it is forgotten. */
internal fun RememberManager.forget(holder: RememberObserverHolder) = forgetting(holder)

/** Slot-table steps of the composer that the lowered lambdas spell out. */
object ComposerHelpers {
    /** Clears slot [index] of [writer], which must hold [data]. */
    @JvmStatic
    internal fun clearSlot(writer: SlotWriter, index: Int, data: Any?) {
        val result = writer.clear(index)
        if (data !== result) {
            throw IllegalStateException("Slot table is out of sync (expected $data, got $result)")
        }
    }
}

/** Composition-side calls of compose-ui's lowered code. */
object ComposeUi {
    /** [modifier] with its composed parts resolved in [composer]'s composition. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
        ComposeHelpers.materializeModifier(composer, modifier)

    /**
     * Shows [content] while [visible], entering and leaving with [enter] and [exit]
     * (AnimatedVisibility); set bits of [defaults] (bit 1 the modifier, bit 4 the label) take
     * Compose's defaults.
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: androidx.compose.animation.EnterTransition,
        exit: androidx.compose.animation.ExitTransition,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeHelpers.animatedVisibility(visible, modifier, enter, exit, label, content as Function3<*, *, *, *>, composer, defaults)
    }

    /** The default decoration of a text field's slot: the inner content alone. */
    @JvmField
    val slotContent: Function3<Any?, Any?, Any?, Any?> = SlotContent()

    private class SlotContent : Function3<Any?, Any?, Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any? =
            (inner as Function2<Any?, Any?, Any?>).invoke(composer, (changed as Int) and 14)
    }
}

/** Sets the semantics' content description to [text]; [kind] is the lambda's case, 1 here. */
class TextSemanticsLambda(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

/** The content as it is, subcomposed to learn its natural height; [kind] is the lambda's case, 0 here. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
fun MeasureContentLambda(content: CompositionCache, kind: Int): @Composable () -> Unit = {
    (content as @Composable () -> Unit).invoke()
}

/**
 * The content with the real constraints: scrolling by [state] when its natural height
 * [overflows] the room it has, as it is otherwise; [kind] is the lambda's case, 0 here.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
fun FinalContentLambda(kind: Int, state: ScrollState, content: CompositionCache, overflows: Boolean): @Composable () -> Unit = {
    if (overflows) {
        Box(Modifier.verticalScroll(state)) { (content as @Composable () -> Unit).invoke() }
    } else {
        (content as @Composable () -> Unit).invoke()
    }
}
