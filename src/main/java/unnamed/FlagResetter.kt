package unnamed

/**
 * The focus requester a text field is bound to and that its first-show effect asks for focus
 * once (MultiStateSuspendLambda kind 10; CoreTextFieldSemanticsModifier's focusRequester).
 */
typealias FlagResetter = androidx.compose.ui.focus.FocusRequester
