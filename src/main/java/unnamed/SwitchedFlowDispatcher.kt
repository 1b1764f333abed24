package unnamed

/*
 * SwitchedFlowCollector's last branch hands each card action to the card list; kept apart from the
 * other names, as the card list's listener stands in the card list's own file.
 */

/** Takes a card's action from the card list's cards (the last branch). */
typealias Dispatcher = CandidateItemListener

/** The card an action is dispatched for. */
typealias DispatchTarget = CandidateItem

/** Hands [action] on [target] to the card list. */
fun CandidateItemListener.dispatch(target: CandidateItem, action: EventPayload) = applyFilter(target, action)

