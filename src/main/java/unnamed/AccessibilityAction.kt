/*
 * Pairs an optional label with an optional ActionHandler for an accessibility action.
 */
package unnamed

data class AccessibilityAction(
    val label: String?,
    val action: ActionHandler?,
)
