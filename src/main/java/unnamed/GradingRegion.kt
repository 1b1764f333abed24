package unnamed

/**
 * The landscape tool's regions. Fog and dehaze are the two halves of one balance slider (below 0.5
 * fog, above it dehaze); the badge actions name the region they edit by it.
 */
enum class GradingRegion { FOG, DEHAZE, GOLDEN, GREEN }
