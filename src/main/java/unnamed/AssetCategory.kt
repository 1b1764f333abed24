package unnamed

/**
 * The Prime asset kinds (presets, filters, skies, then the features without an asset pack) as the
 * storage helpers name them: the same constants, in the same order, as PaywallFeature.
 */
typealias AssetCategory = PaywallFeature
