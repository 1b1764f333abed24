package unnamed

/**
 * Whether the navigation suite (its bar or rail) is shown or hidden; the state of the suite
 * (VisibilityState) starts at this value and saves it.
 */
enum class VisibilityFlag {
    Visible,
    Hidden,
}

/** The suite's visibility as NavigationSuiteScaffold names it. */
typealias VisibilityValue = VisibilityFlag

/** The suite's visibility as SwitchInvoker names it (worked out from the animated value). */
typealias VisibilityMode = VisibilityFlag

/** The two-way converters of animated values (floatConverter: Compose's Float.VectorConverter). */
typealias Converters = AnimationSpecs
