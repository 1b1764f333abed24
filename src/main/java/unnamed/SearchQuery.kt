package unnamed

/**
 * A state of the relight tool's deprecation notice (the notice that Relight is replaced by Light
 * Depth), as the notice reports it to [EditorViewModel3.onDeprecationStateChanged]; the notice
 * defines the states.
 */
interface SearchQuery
