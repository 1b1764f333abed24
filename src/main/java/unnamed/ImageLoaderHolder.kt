package unnamed

/**
 * The app's image loader as the screens hand it to their thumbnails (the catalog's HDR confirmation,
 * the gallery's badges). The loading itself is its subclasses' (ImageLoaderCore).
 */
open class ImageLoaderHolder
