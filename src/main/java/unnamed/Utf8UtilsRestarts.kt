/*
 * Holds one (Composer, Int) -> Unit object for each of seven Utf8Utils composables; each keeps the
 * arguments of its composable's last run and calls it again with them on the composer it is
 * handed. The Int the runtime passes in is ignored, and the flags come from the stored changed
 * value with bit 0 set before ComposeChangedFlags.updateChangedFlags sees them. Three classes also
 * carry a kind and recompose only for kind 1, throwing IllegalStateException otherwise, so whoever
 * builds them must pass 1.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The restart blocks of Utf8Utils's composables (Utf8Utils2.kt): each recomposes its composable
 * with the arguments it last ran with, forcing the group to run again (changed or 1).
 */

/** Recomposes Utf8Utils.MenuRow. */
class RowRestartLambda(
    private val entry: MenuEntry, private val selected: Boolean, private val showProgress: Boolean,
    private val onClick: Function0<*>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 is idempotent: a stored changed of 6 becomes 7, and one of 7 stays 7. The
     * force argument plays no part.
     */
    override fun invoke(composer: Composer, force: Int) = Utf8Utils.MenuRow(
        entry, selected, showProgress, onClick, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1)
    )
}

/** Recomposes Utf8Utils.MenuList. */
class MenuRestartLambda(
    private val selected: MenuEntry?, private val expanded: Boolean, private val onSelect: Function1<*, *>,
    private val onDismiss: Function0<*>, private val modifier: Modifier, private val entries: List<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments follow MenuList's own parameter order, with selected first and entries last, after
     * modifier.
     */
    override fun invoke(composer: Composer, force: Int) = Utf8Utils.MenuList(
        selected, expanded, onSelect, onDismiss, modifier, entries, composer, ComposeChangedFlags.updateChangedFlags(changed or 1)
    )
}

/** Recomposes Utf8Utils.VersionFooter. */
class FooterRestartLambda(private val onVersionTap: Function0<*>, private val modifier: Modifier, private val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * VersionFooter takes the flags first and the composer second, then modifier and onVersionTap,
     * unlike the other composables here, so any change must follow its signature.
     */
    override fun invoke(composer: Composer, force: Int) =
        Utf8Utils.VersionFooter(ComposeChangedFlags.updateChangedFlags(changed or 1), composer, modifier, onVersionTap)
}

/** Recomposes Utf8Utils.TappableCanvas. */
class CanvasRestartLambda(
    private val text: String, private val modifier: Modifier, private val onTap: Function0<*>?, private val onDraw: Function0<*>,
    private val color: Long, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * onTap may be null and is handed on as stored, as are onDraw and the packed color.
     */
    override fun invoke(composer: Composer, force: Int) = Utf8Utils.TappableCanvas(
        text, modifier, onTap, onDraw, color, composer, ComposeChangedFlags.updateChangedFlags(changed or 1)
    )
}

/** Recomposes Utf8Utils.SignupContent ([kind] 1). */
class SignupRestartLambda(
    private val modifier: Modifier, private val viewModel: SignupViewModel, private val compact: Boolean,
    private val state: SignupState, private val changed: Int, @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * A kind other than 1 fails only when recomposition runs, not when the object is built.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        1 -> Utf8Utils.SignupContent(modifier, viewModel, compact, state, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("No signup restart of kind $kind")
    }
}

/** Recomposes Utf8Utils.SignupScreen ([kind] 1). */
class SignupScreenRestart(private val viewModel: SignupViewModel, private val changed: Int, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        // The view model is the only argument kept, so the screen's state is read afresh on each
        // restart.
        1 -> Utf8Utils.SignupScreen(viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("No signup screen restart of kind $kind")
    }
}

/** Recomposes Utf8Utils.CustomLayout ([kind] 1) with the same defaults mask. */
class NodeRestartLambda(
    private val state: NodeStyle, private val first: Int, private val second: Int, private val content: ComposableBlock,
    private val changed: Int, private val defaults: Int, @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The defaults mask is passed on without setting bit 0, so any parameter left at its default
     * in the first run is still defaulted on restart.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        1 -> Utf8Utils.CustomLayout(state, first, second, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
        else -> throw IllegalStateException("No layout restart of kind $kind")
    }
}
