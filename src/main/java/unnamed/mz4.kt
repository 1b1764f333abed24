package unnamed

/**
 * A weighted child of a row or a column (Compose's LayoutWeightElement) under its short name: it
 * takes [weight] of the space left, filling it when [fill] (see WeightElement).
 */
class mz4(fill: Boolean, weight: Float) : WeightElement(fill, weight)
