package unnamed

/** Recomposes MiscHelpers.PresetScreen with the same view model and layout (ComposeSwitchLambda2 kind 29). */
typealias PresetScreenRestart = ComposeSwitchLambda2
