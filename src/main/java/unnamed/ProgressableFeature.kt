package unnamed

/**
 * Equality, hashing and copy cover both the progress and the feature.
 */
data class ProgressableFeature(
    val progress: Float,
    val feature: Feature
)
