package unnamed

/** The catalog toolbar's actions, in the order the toolbar shows them. */
enum class ToolbarActionType { EXPORT, COPY, PASTE, HDR, MORE_MENU }

/**
 * One button of the catalog toolbar: its [action], its [label] and [icon] resources, whether it
 * can be pressed ([enabled]) and whether it is shown switched on ([active]).
 */
data class ToolbarActionItem(
    @JvmField val action: ToolbarActionType,
    @JvmField val label: Int,
    @JvmField val icon: Int,
    @JvmField val enabled: Boolean,
    @JvmField val active: Boolean,
)
