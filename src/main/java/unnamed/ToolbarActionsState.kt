package unnamed

/**
 * Which catalog toolbar actions can be pressed, as the item list works them out from its queue:
 * export needs queued items, paste needs copied edits, copy needs a single item with edits (an
 * attachment), HDR and the more menu need queued items; [hasAttachments] is whether any queued
 * item has one.
 */
data class ToolbarActionsState(
    @JvmField val exportEnabled: Boolean,
    @JvmField val pasteEnabled: Boolean,
    @JvmField val copyEnabled: Boolean,
    @JvmField val hdrEnabled: Boolean,
    @JvmField val hasAttachments: Boolean,
    @JvmField val moreMenuEnabled: Boolean,
) {
    /** The same flags, as the item list's loop builds them with its defaults mask ([mask]: none of these). */
    constructor(export: Boolean, paste: Boolean, copy: Boolean, hdr: Boolean, attachments: Boolean, more: Boolean, mask: Int) :
        this(export, paste, copy, hdr, attachments, more)
}

/** The toolbar's flags under the name the item list's loop (StateUpdateLoop) builds them by. */
typealias ToolbarFlags = ToolbarActionsState

/** The toolbar's more-menu flag, as the item list's loop (StateUpdateLoop) carries it. */
val CatalogToolbarUIEntity.primaryState: MutableBooleanState get() = isMoreMenuExpandedState

/** The toolbar's HDR flag, which the item list's loop keeps as its selectionActive. */
val CatalogToolbarUIEntity.selectionState: MutableBooleanState get() = isHdrActiveState
