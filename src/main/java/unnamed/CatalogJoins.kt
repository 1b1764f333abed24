package unnamed

/*
 * The names the filter, preset and sky services give the catalog classes and the asset packs.
 */

/** The effect catalogs as the filter service reads them. */
typealias FilterUseCase = EffectsCatalogRepository

/** The kind of catalog, as the filter and preset services name it. */
typealias AssetType = FilterKind

typealias EffectsCatalogType = FilterKind

/**
 * The downloaded asset packs as the filter, preset and sky services read them: the bundled engine
 * assets (resolveAssetFile) and the Prime packs' folders (storageInfo).
 */
typealias SettingsStore = AssetsDeliveryManager

/** A thumbnail's pixel size. */
typealias ResultSize = ImageSize
