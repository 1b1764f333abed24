/*
 * Holds a bitmap with its extras map as a value: two instances are equal only when both fields are
 * equal, and the hash combines both with multiplier 31.
 */
package unnamed

import android.graphics.Bitmap

class BitmapValue(val bitmap: Bitmap, val extras: Map<*, *>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapValue) return false

        if (bitmap != other.bitmap) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
