package unnamed

/** Recomposes MiscHelpers.TipDialog with the same tip and modifier (LambdaDispatcher2 kind 22). */
typealias TipRestart = LambdaDispatcher2
