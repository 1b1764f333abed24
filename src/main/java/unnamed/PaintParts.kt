package unnamed

import android.graphics.BlendMode as NativeBlendMode
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * The parts of the Android paint the draw code keeps (PaintWrapper): its colour filter, path
 * effect, and its colour and blend mode setters.
 */

/** A paint of the graphics layer: PaintWrapper adapts an Android Paint to it. */
interface GraphicsPaint

/** A colour filter with the Android filter it applies. */
class ColorFilterWrapper(@JvmField val nativeColorFilter: ColorFilter)

/** A dash path effect with the Android effect it applies. */
class PathEffectWrapper(@JvmField val nativePathEffect: DashPathEffect)

/** Sets a Compose colour and blend mode on an Android Paint. */
object PaintHelper {
    /** Blend modes by their Compose value: 0 Clear, 1 Src, 2 Dst, 3 SrcOver, ... 28 Luminosity. */
    private val nativeModes: Array<String> = arrayOf(
        "CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT",
        "SRC_ATOP", "DST_ATOP", "XOR", "PLUS", "MODULATE", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN",
        "COLOR_DODGE", "COLOR_BURN", "HARD_LIGHT", "SOFT_LIGHT", "DIFFERENCE", "EXCLUSION",
        "MULTIPLY", "HUE", "SATURATION", "COLOR", "LUMINOSITY",
    )

    /** The packed Compose colour [color] as the paint's colour. */
    fun setColor(paint: Paint, color: Long) {
        paint.color = Color(color.toULong()).toArgb()
    }

    /** The Compose blend mode [blendMode] as the paint's blend mode (an unknown value draws as SrcOver). */
    fun setBlendMode(paint: Paint, blendMode: Int) {
        paint.blendMode = NativeBlendMode.valueOf(nativeModes.getOrElse(blendMode) { "SRC_OVER" })
    }
}
