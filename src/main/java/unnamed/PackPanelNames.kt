package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/*
 * Names the pack panels (PackPanelContent) use that no file declares, in their plainest working form.
 */

/** The preset pack badge's box: its height and the space under it (dp). No file gives them: the large rating item's room. */
object PresetPanelDimens {
    @JvmField val badgeSize: Float = 180f
    @JvmField val bottomPadding: Float = 16f
}

/** The row arrangement of the label badge: items from the start. */
object RowArrangements {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
}

/** The label badge row's key hash setter, as the other lowered rows set it (Logger2). */
object ComposeOutlines {
    @JvmStatic
    fun r(hash: Int, composer: Composer, setter: Any, applier: Composer) = Logger2.updateCompositeKeyHash(hash, composer, setter, applier)
}

/** A badge's label [a] and its icon drawable [d] (none when null), as the label badge (PackPanelContent's default kind) shows them. */
class LabelBadgeConfig(@JvmField val a: String?, @JvmField val d: Int?)

/** The callback a tool's download button (KeyCodeMapper.j) gets: it holds the tool's view model and the context; nothing shows what it does. */
class ContextCallback(@JvmField val viewModel: AdjustmentViewModel, @JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}

/** What a board's pointer input reads (through its updated state): the callbacks it was given. */
interface GestureCallbacks

/** A board's setup while its target stays ([kind] 9): it holds the error flag and the target; nothing shows what it sets up or undoes. */
class DisposableSetup(@JvmField val kind: Int, @JvmField val errorFlag: MutableState<Any?>, @JvmField val target: GestureTarget) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {}
    }
}

/** A board's pointer input: it holds its scope, flags, target and callbacks; nothing shows which gestures it reads. */
class GestureInputHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val errorFlag: MutableState<Any?>,
    @JvmField val target: GestureTarget,
    @JvmField val callbacks: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
