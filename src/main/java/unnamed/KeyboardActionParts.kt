package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The keyboard actions a text field was given: [primaryAction] runs on the Done key, and
 * [secondaryAction] on the Next key; null leaves the key to its default.
 */
class KeyboardActionSet(
    @JvmField val primaryAction: Function1<KeyboardActionHandler, Unit>?,
    @JvmField val secondaryAction: Function1<KeyboardActionHandler, Unit>?,
)

/** What moves focus between fields (Compose's FocusManager). */
typealias FocusController = FocusManager

/** The focus manager as the key handler casts it. */
typealias FocusControllerImpl = FocusManager

/** What a Done key without an action of its own closes: the software keyboard. */
typealias SubmitTarget = SoftwareKeyboardController

/** The software keyboard as the key handler casts it. */
typealias SubmitTargetImpl = SoftwareKeyboardController

/**
 * Moves focus by a focus direction value (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down,
 * 7 enter, 8 exit); true when focus moved. [force] is not needed by Compose's public call.
 */
fun FocusManager.moveFocus(direction: Int, force: Boolean): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    }
)

/** The Done key's default: the keyboard closes. */
fun SoftwareKeyboardController.submit() = hide()
