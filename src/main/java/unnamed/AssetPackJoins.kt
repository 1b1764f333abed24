package unnamed

/**
 * The downloaded asset packs as the filter, preset and sky services read them: the bundled engine
 * assets (resolveAssetFile) and the Prime packs' folders (storageInfo).
 */
typealias SettingsStore = AssetsDeliveryManager
