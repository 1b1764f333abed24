/*
 * Builds the ordered list of toolbar actions for a catalog screen from the enabled flags in
 * toolbarActionsState and the HDR toggle state. Of the two MutableBooleanState fields, only
 * isHdrActiveState is read while building.
 */
package unnamed

import com.galrotra.luminar.R

data class CatalogToolbarUIEntity(
    val toolbarActionsState: ToolbarActionsState,
    val isMoreMenuExpandedState: MutableBooleanState,
    val isHdrActiveState: MutableBooleanState
) {
    /**
     * The order is fixed: share, copy, paste, then HDR when isHdrActive is false, then more, so
     * the result has five items or four.
     */
    fun buildActions(isHdrActive: Boolean): ReadOnlyList<ToolbarActionItem> {
        val actions = mutableListOf(
            ToolbarActionItem(
                action = ToolbarActionType.EXPORT,
                label = R.string.share,
                icon = R.drawable.share,
                enabled = toolbarActionsState.exportEnabled,
                active = false
            ),
            ToolbarActionItem(
                action = ToolbarActionType.COPY,
                label = R.string.copy_edits,
                icon = R.drawable.catalog_toolbar_action_copy,
                enabled = toolbarActionsState.copyEnabled,
                active = false
            ),
            ToolbarActionItem(
                action = ToolbarActionType.PASTE,
                label = R.string.paste_edits,
                icon = R.drawable.catalog_toolbar_action_paste,
                enabled = toolbarActionsState.pasteEnabled,
                active = false
            )
        )
        // HDR is the only entry whose active flag is not fixed to false; it reads
        // isHdrActiveState, which is a different source from the isHdrActive argument that decides
        // whether the entry appears at all.
        if (!isHdrActive) {
            actions.add(
                ToolbarActionItem(
                    action = ToolbarActionType.HDR,
                    label = R.string.hdr,
                    icon = R.drawable.catalog_toolbar_action_hdr,
                    enabled = toolbarActionsState.hdrEnabled,
                    active = isHdrActiveState.value as Boolean
                )
            )
        }
        actions.add(
            ToolbarActionItem(
                action = ToolbarActionType.MORE_MENU,
                label = R.string.more,
                icon = R.drawable.catalog_toolbar_action_more,
                enabled = toolbarActionsState.moreMenuEnabled,
                active = false
            )
        )
        return actions.toImmutableList()
    }
}
