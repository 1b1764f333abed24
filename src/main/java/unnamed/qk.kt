@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/**
 * The platform's overscroll (Android edge effects) for the default overscroll factory: each effect
 * it makes glows in [glowColor] (a packed Compose color) within [drawPadding]. Equal when made from
 * equal values, so a remembered effect is kept while they stay the same.
 */
data class qk(
    val context: Context,
    val density: Density,
    val glowColor: Long,
    val drawPadding: PaddingValues,
) : OverscrollFactory {
    override fun createOverscrollEffect(): OverscrollEffect =
        AndroidEdgeEffectOverscrollEffect(context, density, Color(glowColor.toULong()), drawPadding)
}

/** An overscroll configuration's parts that Java can't read by their own names. */
object OverscrollConfigs {
    /** The glow color, packed (Color.value). */
    @JvmStatic
    fun glowColor(config: OverscrollConfiguration): Long = config.glowColor.value.toLong()
}
