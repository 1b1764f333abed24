package unnamed

import androidx.compose.runtime.Composer

/** The monochrome panel as ComposeCallback2 restarts it; no file shows what its two flags change, so it is MonochromePanel of the view model. */
object MonochromeComposables {
    @JvmStatic
    fun monochromePanel(viewModel: MonochromeViewModel, first: Boolean, second: Boolean, composer: Composer, changed: Int) =
        composeWith(composer, -1460722395) { MonochromePanel(viewModel) }
}
