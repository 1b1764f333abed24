package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The suite screen's sheet settings. */
object SheetDefaults {
    /** The rating sheet's own insets: none, the sheet opens in the screen's padded content box. */
    @JvmField
    val windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0)
}

/** The rating prompt in the suite's sheet: the same prompt as its dialog (ComposeLambda2 kind 14). */
class NavigationContent(
    @JvmField val viewModel: PmfRateViewModel,
    @JvmField val commentState: State<*>,
    @JvmField val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ComposeLambda2(14, viewModel, commentState).invoke(composer, changed and 0xe)
    }
}
