package unnamed

/** Recomposes MiscHelpers.ToolsScreen (ComposeLambda2 kind 18) with the same view model and layout. */
typealias ToolsScreenRestart = ComposeLambda2
