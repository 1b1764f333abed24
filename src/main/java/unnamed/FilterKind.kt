package unnamed

/**
 * The three effect catalogs. The ordinals pick each catalog's asset file (skies.json, filters.json,
 * presets.json) and its download titles; id names the catalog in logs.
 */
enum class FilterKind(val id: String) {
    SKY("skies"),
    FILTER("filters"),
    PRESET("presets"),
}
