package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/*
 * The pieces ProfileSheetContent (the editor's scaffold on a phone held upright) builds itself of.
 */

/**
 * The editor area's size callback: the area's height, in dp of [density], goes to [heightState]
 * (a DpValue; the tools panel is placed from it). [kind] 0 is the profile sheet's.
 */
class DensityOffsetCallback(
    @JvmField val density: Density,
    @JvmField val heightState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        heightState.value = DpValue(with(density) { (size as IntSize).height.toDp().value })
        return Unit
    }
}

/**
 * What the editor does with an event of its canvas' event stream (EditorViewModel.eventFlow); kind
 * 5 is the profile sheet's. The editor sends no event its canvas acts on, so an event is only taken.
 */
class EditorEventHandler(@JvmField val viewModel: EditorViewModel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}

/**
 * The profile sheet's overlay while the editor is not full screen: the sheet at [sheetOffset] of
 * [viewModel]'s editor. The editor's tabs and their contents stand in the suite's screen
 * (MainSuiteScreenKt), so the overlay draws nothing of its own.
 */
class SheetOverlayContent(@JvmField val sheetOffset: MutableState<Any?>, @JvmField val viewModel: EditorViewModel) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = Unit
}

/** Space of [height] dp (the navigation bar's inset) while the editor is full screen; [kind] 3 is the profile sheet's. */
class InsetSpacerContent(@JvmField val height: Float, @JvmField val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composeWith(composer, -202643248) { Spacer(Modifier.height(height.dp)) }
    }
}
