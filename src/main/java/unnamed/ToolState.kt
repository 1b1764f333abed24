package unnamed


data class ToolState(
    val categoriesType: ToolCategory,
    val type: ToolType,
    val name: String,
    val infoType: ToolInfoType,
    val iconResId: Int,
    val content: ToolContent,
    val isOpen: Boolean = false,
    val isEnabled: Boolean = true,
    val isEdited: Boolean = false,
    val isDetecting: Boolean = false,
    /** Whether the tool needs a subscription that the user lacks (EmitRouter sets it per skin part). */
    val isPremiumLocked: Boolean = false,
) : LabeledItem {

    /**
     * The label comes from the category descriptor, not from the tool name.
     */
    override val label: String = categoriesType.descriptor.key

    // Words before the narrow no-break space, each formatted and joined with single spaces
    val shortName: String = name.substringBefore('\u202f')
        .split(' ')
        .joinToString(" ", transform = WordFormatter(1))

    override fun toString(): String {
        // The text starts with "Tool(" rather than the class name.
        return "Tool(categoriesType=$categoriesType, type=$type, name=$name, infoType=$infoType, " +
            "iconResId=$iconResId, content=$content, isOpen=$isOpen, isEnabled=$isEnabled, " +
            "isEdited=$isEdited, isDetecting=$isDetecting)"
    }
}
