package unnamed

/**
 * By default a message is hideable, uses REPLACE and has no icon.
 */
data class ToolMessage(
    val message: String,
    val isHideable: Boolean = true,
    val type: ToastType = ToastType.REPLACE,
    val icon: MessageIcon? = null
) : UiMessage
