/*
 * Modifier node that forwards a focus state to onFocusChanged only when it differs from the last
 * one.
 */
package unnamed

class ValueChangeModifierNode :
    hw5(),
    je3 {

    lateinit var onFocusChanged: (if3) -> Unit
    var focusState: if3? = null

    override fun I(focusState: if3) {
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged.invoke(focusState)
        }
    }
}
