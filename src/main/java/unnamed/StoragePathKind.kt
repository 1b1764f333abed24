package unnamed

/**
 * The downloadable content kinds, each in its own asset pack and its own storage folder. The
 * declaration order is the one PrimeAssetsDelivery iterates and the screens map by ordinal.
 */
enum class StoragePathKind(val packName: String) {
    SKIES("skies"),
    FILTERS("filters"),
    PRESETS("presets");

    companion object {
        /** The kind whose asset pack has this name, or null for any other pack. */
        @JvmStatic
        fun fromPackName(name: String): StoragePathKind? = entries.firstOrNull { it.packName == name }
    }
}
