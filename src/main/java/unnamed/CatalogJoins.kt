package unnamed

/*
 * The names the filter, preset and sky services give the catalog classes and the asset packs.
 */

/** The effect catalogs as the filter service reads them. */
typealias FilterUseCase = EffectsCatalogRepository

/** The kind of catalog, as the filter and preset services name it. */
typealias AssetType = FilterKind

typealias EffectsCatalogType = FilterKind

/** A thumbnail's pixel size. */
typealias ResultSize = ImageSize
