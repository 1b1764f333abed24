package unnamed

/**
 * By default a message is hideable, uses REPLACE and has no icon.
 */
data class ToolMessage(
    val message: String,
    val isHideable: Boolean = true,
    val type: ToastType = ToastType.REPLACE,
    val icon: MessageIcon? = null
) : UiMessage {
    /** The text the message host shows. */
    val text: String get() = message

    val mode: ToastType get() = type

    /** A message that is not hideable stays until it is replaced. */
    val persistent: Boolean get() = !isHideable
}
