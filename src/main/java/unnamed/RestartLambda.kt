package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Recomposes one of several composables with the arguments it last ran with, chosen by [kind]:
 * 4 Utf8Utils.ScreenLocalsHost, 5 Utf8Utils.ProvideScreenLocals, 22 DialogContentView.Content,
 * 24 PanelContent.PresetPackPanel. Each forces the group to run again (changed or 1).
 */
class RestartLambda private constructor(
    @JvmField val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /** A dialog view's content ([kind] 22). */
    constructor(view: DialogContentView, changed: Int, kind: Int) : this(kind, view, null, changed)

    /** Screen locals around [content] ([kind] 4 or 5). */
    constructor(modifier: Modifier, content: ComposableBlock, changed: Int, kind: Int) :
        this(kind, modifier, content, changed)

    /** The preset amount panel ([kind] 24). */
    constructor(viewModel: PresetViewModel, changed: Int, kind: Int, modifier: Modifier) :
        this(kind, viewModel, modifier, changed)

    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            4 -> Utf8Utils.ScreenLocalsHost(first as Modifier, second as ComposableBlock, composer, flags)
            5 -> Utf8Utils.ProvideScreenLocals(first as Modifier, second as ComposableBlock, composer, flags)
            22 -> (first as DialogContentView).Content(composer, flags)
            24 -> PanelContent.PresetPackPanel(first as PresetViewModel, second as Modifier, composer, flags)
            else -> throw IllegalStateException("No restart of kind $kind")
        }
    }
}
