package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The composables that ComposeLambda2's branches recompose, where the files hold them under
 * another name.
 */

/** Recomposes BitmapImage (ComposeLambda2 kind 6) with the same bitmap and modifier. */
typealias BitmapImageRestarter = ComposeLambda2

/** The bitmap preview that ComposeLambda2 kind 6 recomposes: BitmapImage. */
object PreviewImageHelper {
    @JvmStatic
    fun previewImage(bitmap: Bitmap?, modifier: Modifier?, composer: Composer, changed: Int) {
        BitmapImage(bitmap as Bitmap, modifier as Modifier, composer, changed)
    }
}
