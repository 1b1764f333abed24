/*
 * Holds the restart lambdas of AppUtils2's composables, each capturing the arguments of one call
 * so that invoking it with a composer runs that call again. The second argument is ignored except
 * by cx7's kinds 27 and 28, where the pair is a node and a value to set on it. tg0, hk8, rt0 and
 * cx7 check kind and throw IllegalArgumentException for a kind they don't handle. c89 carries a
 * kind but never reads it, and l75 and b89 have none.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/*
 * The restarts of AppUtils2's composables: each calls its composable again with the arguments it
 * was first given and the caller's changed flags marked as forced (updateChangedFlags(changed | 1)).
 */

private fun forced(changed: Int): Int = ComposeFunctions.updateChangedFlags(changed or 1)

/** Restarts AppUtils2.InitialScrollEffect ([kind] 0 or 1: the pass that installed it skipped or ran the effect). */
class c89(
    @JvmField val state: y05,
    @JvmField val entries: List<CatalogListEntry>,
    @JvmField val selectedId: String?,
    @JvmField val tab: CatalogMode?,
    @JvmField val onScrolled: (() -> Any?)?,
    @JvmField val onPositioned: (() -> Any?)?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only the captured changed, plus the forced bit, reaches the composable; for example,
        // changed 6 (binary 110) goes in as updateChangedFlags(7), and the flags argument is
        // dropped.
        AppUtils2.InitialScrollEffect(state, entries, selectedId, tab, onScrolled, onPositioned, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts AppUtils2.ItemListPresenter (kind 14). */
class tg0(
    @JvmField val state: y05,
    @JvmField val items: List<Any?>,
    @JvmField val onVisible: ((Any?) -> Any?)?,
    @JvmField val onChanged: (() -> Any?)?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only kind 14 is handled, so a restart built for another composable fails here instead of
        // calling ItemListPresenter with the wrong arguments.
        when (kind) {
            14 -> AppUtils2.ItemListPresenter(state, items, onVisible, onChanged, composer as Composer, forced(changed))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts AppUtils2.DisplayTitle (kind 8). */
class hk8(@JvmField val category: CategoryEntity, @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * category is the only argument DisplayTitle takes besides the composer and flags, so it is
     * all this restart keeps.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            8 -> AppUtils2.DisplayTitle(category, composer as Composer, forced(changed))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts AppUtils2.SelectionHighlight (kind 6). */
class rt0(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val direction: xo7,
    @JvmField val manager: ButtonState,
    @JvmField val isStartHandle: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The constructor takes changed, kind, direction, manager and isStartHandle in that order,
        // but SelectionHighlight wants isStartHandle, direction and manager first, so the call
        // reorders the named fields.
        when (kind) {
            6 -> AppUtils2.SelectionHighlight(isStartHandle, direction, manager, composer as Composer, forced(changed))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts AppUtils2.PreviewAccountPlaceholder (kind 24); sets CompositionContent's node's colour (27) or scope (28). */
class cx7(@JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * changed defaults to 0, and only kind 24 reads it; the node-setter kinds 27 and 28 never use
     * it.
     */
    constructor(kind: Int) : this(0, kind)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            24 -> AppUtils2.PreviewAccountPlaceholder(composer as Composer, forced(changed))
            // For kinds 27 and 28 the two arguments are a ContentNode and the value to store on
            // it, not a composer and flags; an argument of another type fails the cast.
            27 -> (composer as ContentNode).contentColor = flags as be2
            28 -> (composer as ContentNode).scope = flags as ah8
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts AppUtils2.DrawScrollableBar. */
class l75(
    @JvmField val modifier: Modifier,
    @JvmField val value: Float,
    @JvmField val value2: Float,
    @JvmField val tooltip: q5a,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val onValueChangeFinished: (Any?) -> Any?,
    @JvmField val onDragStarted: () -> Any?,
    @JvmField val onDragStopped: () -> Any?,
    @JvmField val orientation: p75,
    val iconSize: d75,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        AppUtils2.DrawScrollableBar(
            modifier, value, value2, tooltip, onValueChange, onValueChangeFinished, onDragStarted, onDragStopped,
            orientation, iconSize, enabled, composer as Composer, forced(changed),
        )
        return Unit
    }
}

/** Restarts AppUtils2.CatalogGrid. */
class b89(
    @JvmField val modifier: Modifier,
    @JvmField val items: List<NamedValue2>,
    @JvmField val selectedItem: ProjectItem?,
    @JvmField val tab: CatalogMode?,
    @JvmField val controller: qk2?,
    @JvmField val onItem: (Any?) -> Any?,
    @JvmField val onSelection: () -> Any?,
    @JvmField val onVisibleItems: ((Any?) -> Any?)?,
    @JvmField val onListChanged: (() -> Any?)?,
    @JvmField val selectionState: sa9?,
    @JvmField val onScrolled: (() -> Any?)?,
    @JvmField val onPositioned: (() -> Any?)?,
    @JvmField val insertContent: ((Any?, Any?) -> Any?)?,
    @JvmField val itemContent: ((Any?, Any?, Any?) -> Any?)?,
    @JvmField val enabled: Boolean,
    @JvmField val columns: Int,
    @JvmField val gridState: y05?,
    @JvmField val spacing: Float,
    @JvmField val avoidOverlap: Boolean,
    @JvmField val rendered: Boolean,
    @JvmField val decorations: pb1?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only changed is forced. defaults, the mask of parameters that took their default values,
        // goes back unchanged, so the same ones stay defaulted on the rerun.
        AppUtils2.CatalogGrid(
            modifier, items, selectedItem, tab, controller, onItem, onSelection, onVisibleItems, onListChanged,
            selectionState, onScrolled, onPositioned, insertContent, itemContent, enabled, columns, gridState,
            spacing, avoidOverlap, rendered, decorations, composer as Composer, forced(changed), defaults,
        )
        return Unit
    }
}
