/*
 * Pairs a bitmap drawable with whether it is currently selected.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

data class DrawableHolder(
    val drawable: BitmapDrawable,
    val isSelected: Boolean
)
