package unnamed

/** The keyboard shortcuts' notice was confirmed: the screen opens the shortcuts. */
class NewShortcutsConfirmEvent private constructor() {
    companion object {
        @JvmField
        val instance = NewShortcutsConfirmEvent()
    }
}
