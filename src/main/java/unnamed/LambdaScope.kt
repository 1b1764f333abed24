package unnamed

/** The scope a state-producing block runs in: MiscHelpers' produceState scope. */
typealias LambdaScope = StateProducerScope
