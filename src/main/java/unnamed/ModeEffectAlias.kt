package unnamed

/** Builds the tools list for the layout while it is still empty (MultiStateSuspendLambda kind 17). */
typealias ModeEffect = MultiStateSuspendLambda
