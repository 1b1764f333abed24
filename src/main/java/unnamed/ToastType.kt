package unnamed

/** Whether a message replaces the one shown, or is shown after it. */
enum class ToastType {
    SHOW,
    REPLACE,
}

/** The name the message host gives the message mode. */
typealias MessageMode = ToastType
