/*
 * Bundles every setting of one image request (pipeline components, sizing, bitmap format, the
 * drawables to show and the cache policies) into an immutable value with structural equality.
 * equals and hashCode read the same fifteen properties, so instances built from equal parts
 * compare equal and hash alike, which lets them serve as map or set keys.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class ImageRequestOptions(
    val fetcher: Component,
    val decoder: Component,
    val transformations: Component,
    val eventListener: Component,
    val size: Size,
    val scale: Scale,
    val config: Bitmap.Config,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val placeholder: Drawable?,
    val error: Drawable?,
    val fallback: Drawable?,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits the fifteen comparisons.
        if (this === other) return true

        // Any other type, and null, falls to the else branch and is unequal; nullable drawables
        // compare equal when both are null.
        return when (other) {
            is ImageRequestOptions ->
                fetcher == other.fetcher &&
                        decoder == other.decoder &&
                        transformations == other.transformations &&
                        eventListener == other.eventListener &&
                        size == other.size &&
                        scale == other.scale &&
                        config == other.config &&
                        allowHardware == other.allowHardware &&
                        allowRgb565 == other.allowRgb565 &&
                        placeholder == other.placeholder &&
                        error == other.error &&
                        fallback == other.fallback &&
                        memoryCachePolicy == other.memoryCachePolicy &&
                        diskCachePolicy == other.diskCachePolicy &&
                        networkCachePolicy == other.networkCachePolicy
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Starts from the fetcher's hash and folds in each later property as 31 * result + hash,
        // in the order equals checks them; keep both lists in step, since a property hashed here
        // but skipped by equals would let equal instances hash differently.
        var result = fetcher.hashCode()
        result = 31 * result + decoder.hashCode()
        result = 31 * result + transformations.hashCode()
        result = 31 * result + eventListener.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        // A null drawable contributes 0, but it still takes its own multiply-by-31 step like every
        // other property.
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
