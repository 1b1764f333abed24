package unnamed

/** A tool of the tools list. */
typealias ToolItem = ToolState

/** The panel the tool opens (its editor). */
val ToolState.editor: ToolContent
    get() = content

/** Whether the tool is switched on. */
val ToolState.enabled: Boolean
    get() = isEnabled

/** The tool's name as its card titles it. */
val ToolState.title: String
    get() = name

/** Whether the tool has edits, so its title is highlighted. */
val ToolState.highlighted: Boolean
    get() = isEdited

/** What kind of tool it is. */
val ToolState.kind: ToolType
    get() = type

/** Whether the tool's panel is the open one. */
val ToolState.selected: Boolean
    get() = isOpen
