package unnamed

/*
 * The gallery repository's members under the names the switched flow collector calls them by.
 */

/**
 * The gallery card of [image] (its thumbnail, paths and edit state), or null when it can't be
 * built; the thumbnail-list collector leaves such entities out.
 */
suspend fun ThumbnailRepository.loadThumbnail(image: ImageLightEntity): ImageInfo? = toImageInfo(image)
