package unnamed

import android.graphics.Bitmap

/** An image id with its thumbnail as Base64-encoded image bytes (SuspendTaskRunner kind 18 decodes it). */
class ThumbnailRecord(@JvmField val id: String, @JvmField val thumbnail: String)

/** An image id with its decoded thumbnail. */
class ThumbnailImage(@JvmField val id: String, @JvmField val bitmap: Bitmap)
