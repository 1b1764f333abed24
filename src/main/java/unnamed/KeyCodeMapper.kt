package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.core.view.WindowCompat
import com.google.android.material.motion.MotionUtils

/**
 * Helpers the screens call under one name: drawable resources as painters, motion values of the
 * theme (material's MotionUtils), and the window's fitting of system bars (WindowCompat).
 */
object KeyCodeMapper {
    /** The painter of the drawable resource [id] (painterResource). */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): ImagePainter =
        ImagePainter(PainterResources.painterResource(id, composer, changed))

    /** The painter of the drawable resource [id] (painterResource). */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): ImagePainter = painterResource(id, composer, changed)

    /** The theme's duration attribute [attr] in milliseconds, or [defaultValue] when unset. */
    @JvmStatic
    fun resolveInt(context: Context, attr: Int, defaultValue: Int): Int =
        MotionUtils.resolveThemeDuration(context, attr, defaultValue)

    /** The theme's easing attribute [attr] as an interpolator, or [defaultValue] when unset. */
    @JvmStatic
    fun resolveInterpolator(context: Context, attr: Int, defaultValue: TimeInterpolator): TimeInterpolator =
        MotionUtils.resolveThemeInterpolator(context, attr, defaultValue)

    /** Whether [window]'s content fits inside the system bars. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
