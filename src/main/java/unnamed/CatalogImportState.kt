package unnamed

/**
 * Whether the catalog is importing images: while Loading the screen shows its loading indicator
 * and hides the bottom bar. (The name LoadState is the cloud sync's connection state.)
 */
enum class CatalogImportState {
    Idle,
    Loading,
}
