package unnamed

import androidx.compose.ui.unit.sp

/** Letter spacings of the catalog's titles. */
object ll2 {
    /** The spacing of a category title (in capitals): 1 sp, packed as a TextUnit. */
    @JvmField
    val b_2: Long = 1.sp.packedValue
}
