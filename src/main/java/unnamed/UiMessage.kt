package unnamed

/** A message the screens show: a text message in the message host, or a toast. */
interface UiMessage

/** The name the message host gives a ToolMessage. */
typealias TextMessage = ToolMessage

/** A toast with a string resource as its text. */
data class ToastMessage(val text: Int) : UiMessage
