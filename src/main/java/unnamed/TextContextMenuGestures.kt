@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.gestures.onRightClickDown
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/*
 * The text context menu opened by a secondary (right) click: the node that watches for the click
 * (TextContextMenuController, whose tryShowContextMenu is FunctionRefAdapter's variant 11), the
 * menu's data provider for that click (ContextMenuCallback), the job that shows it
 * (ContextMenuJob) and the local through which the node finds the menu's host (ContextMenuPredicate).
 */

/** The composition local that holds the text context menu's host (ContentHolder is one). */
object ContextMenuPredicate {
    @JvmField
    val key: ProvidableCompositionLocal<ContextMenuData?> = staticCompositionLocalOf { null }
}

/**
 * A modifier node that opens the text context menu where a secondary click lands: it reads the
 * menu's host from [ContextMenuPredicate.key] and, before showing the menu, runs
 * [onPreShowContextMenu] with the click's position.
 */
class TextContextMenuController(
    @JvmField var onPreShowContextMenu: suspend (Offset) -> Unit,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, GlobalPositionAwareModifierNode {

    /** Where the node was last placed; null until it is. */
    var localCoordinates: LayoutCoordinates? by mutableStateOf(null)
        private set

    init {
        delegate(
            SuspendingPointerInputModifierNode {
                onRightClickDown { offset ->
                    FunctionRefAdapter(this@TextContextMenuController, 11).invoke(Dismissal(offset.packedValue))
                }
            }
        )
    }

    /** Takes a new pre-show step. */
    fun update(onPreShowContextMenu: suspend (Offset) -> Unit) {
        this.onPreShowContextMenu = onPreShowContextMenu
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        localCoordinates = coordinates
    }
}

/** The offset packed in [packed] (x in the high, y in the low 32 bits, as float bits). */
private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * The menu's data for a click at [localClickOffset] (packed, in [controller]'s coordinates): the
 * menu opens at the click, belongs to the node's bounds, and holds the items the node's modifiers
 * collect.
 */
class ContextMenuCallback(
    @JvmField val controller: TextContextMenuController,
    @JvmField val localClickOffset: Long,
) : jc9 {
    override fun position(destinationCoordinates: LayoutCoordinates): Offset {
        val local = controller.localCoordinates
        if (local == null || !local.isAttached) return Offset.Unspecified
        return destinationCoordinates.localPositionOf(local, offsetOf(localClickOffset))
    }

    override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect {
        val local = controller.localCoordinates
        if (local == null || !local.isAttached) return Rect.Zero
        return destinationCoordinates.localBoundingBoxOf(local, false)
    }

    override fun data(): TextContextMenuData = controller.collectTextContextMenuData()
}

/**
 * Shows the menu for a click at [offset] (packed): runs the controller's pre-show step with the
 * click's position, then has [provider] show [dataProvider]'s menu, suspending until it closes.
 * A lowered suspend lambda (scope, continuation), as the coroutine builders take it.
 */
class ContextMenuJob(
    @JvmField val controller: TextContextMenuController,
    @JvmField val offset: Long,
    @JvmField val provider: ContextMenuData,
    @JvmField val dataProvider: ContextMenuCallback,
    completion: Continuation<Any?>?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CommonUtils.throwIfFailure(result)
                label = 1
                val step = controller.onPreShowContextMenu as Function2<Any?, Any?, Any?>
                if (step.invoke(offsetOf(offset), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> CommonUtils.throwIfFailure(result)
            2 -> {
                CommonUtils.throwIfFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        label = 2
        if (provider.show(dataProvider, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<*> =
        ContextMenuJob(controller, offset, provider, dataProvider, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<Any?>) as ContextMenuJob).invokeSuspend(Unit)
}
