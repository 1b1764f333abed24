package unnamed

import androidx.compose.ui.input.key.Key

/**
 * The keys the key handlers react to, as packed key codes (Compose's Key.keyCode): Enter and the
 * number pad's Enter confirm, and Ctrl + / opens or closes the keyboard shortcuts (see
 * ShortcutKeys).
 */
object KeyMap {
    @JvmField
    val PRIMARY_CONFIRM_KEY: Long = Key.Enter.keyCode

    @JvmField
    val SECONDARY_CONFIRM_KEY: Long = Key.NumPadEnter.keyCode

    @JvmField
    val SHORTCUT_KEY: Long = Key.Slash.keyCode

    /** The arrow keys that step a slider: up and right increase, down and left decrease. */
    @JvmField val verticalIncreaseKey: Long = Key.DirectionUp.keyCode
    @JvmField val verticalDecreaseKey: Long = Key.DirectionDown.keyCode
    @JvmField val horizontalIncreaseKey: Long = Key.DirectionRight.keyCode
    @JvmField val horizontalDecreaseKey: Long = Key.DirectionLeft.keyCode

    /** Whether two packed key codes are the same key. */
    @JvmStatic
    fun matches(first: Long, second: Long): Boolean = first == second
}
