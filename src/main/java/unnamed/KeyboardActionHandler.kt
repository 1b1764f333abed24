/*
 * Maps an IME action code to behavior. For codes 7 and 6, a configured action runs first.
 * Otherwise code 6 moves focus with direction 1, code 5 moves focus with direction 2, and code 7
 * submits through submitAction when it is non-null. The method returns true when something handled
 * the code and false otherwise. Unknown codes report an illegal state and return false. Codes 2 to
 * 7 read keyboardActions, so it must be set first.
 */
package unnamed

class KeyboardActionHandler(val submitAction: SubmitTarget?) {

    lateinit var keyboardActions: KeyboardActionSet
    lateinit var focusManager: FocusController

    fun handleImeAction(imeAction: Int): Boolean {
        val action: Function1<KeyboardActionHandler, Unit>? = when (imeAction) {
            7 -> keyboardActions.primaryAction
            // only requires the actions to be set
            2 -> { keyboardActions; null }
            6 -> keyboardActions.secondaryAction
            5, 3, 4 -> { keyboardActions; null }
            1, 0 -> null
            else -> {
                Failures.illegalState("invalid ImeAction")
                return false
            }
        }
        if (action != null) {
            action.invoke(this)
            return true
        }
        when (imeAction) {
            6 -> {
                (focusManager as FocusControllerImpl).moveFocus(1, true)
                return true
            }
            5 -> {
                (focusManager as FocusControllerImpl).moveFocus(2, true)
                return true
            }
            7 -> submitAction?.let {
                (it as SubmitTargetImpl).submit()
                return true
            }
        }
        return false
    }
}
