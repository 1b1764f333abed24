package unnamed

/**
 * Stores where the tools carousel was scrolled to (its first visible item and offset) in the
 * tools screen's state: DispatchingSuspendLambda kind 14 (updateScroll).
 */
typealias PositionEffect = DispatchingSuspendLambda
