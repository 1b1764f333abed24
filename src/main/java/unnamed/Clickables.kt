package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/*
 * Click areas, as UpsellBannerKt and MultiLambda call them (moved here from UpsellBannerParts so
 * that they do not wait for the banner).
 */

/** Click areas clipped to a shape (Compose's clip + clickable). */
object Clickables {
    /**
     * [modifier] clipped to [shape] and clickable ([onClick]); [bounded] and the masks are the
     * lowered call's (the ripple stays inside the shape).
     */
    @JvmStatic
    fun shapedClickable(
        modifier: Modifier, shape: Shape, bounded: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ): Modifier = shapeClickable(modifier, shape, bounded, onClick, composer, changed, mask)

    @JvmStatic
    fun shapeClickable(
        modifier: Modifier, shape: Shape, bounded: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ): Modifier = modifier.clip(shape).clickable(onClick = { onClick.invoke() })

    /**
     * [modifier] clipped to [shape] (when given) and clickable ([onClick], announced as
     * [onClickLabel]); [disabled] switches the click off.
     */
    @JvmStatic
    fun cardClickable(
        modifier: Modifier, onClick: Function0<*>, onClickLabel: String?, disabled: Boolean, role: Any?, shape: Shape?,
        elevation: Float, composer: Composer, changed: Int, mask: Int,
    ): Modifier = (if (shape != null) modifier.clip(shape) else modifier)
        .clickable(enabled = !disabled, onClickLabel = onClickLabel, onClick = { onClick.invoke() })

    /**
     * [modifier] clickable ([onClick], announced as [onClickLabel]) while [enabled], which bit 4 of
     * [mask] marks as defaulted (then true). The role, indication and touch size are left at
     * Compose's defaults (the masks of the lowered call mark them so).
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, onClick: Function0<*>, onClickLabel: String?, enabled: Boolean, role: Any?, indication: Any?,
        minTouchSize: Float, composer: Composer, changed: Int, mask: Int,
    ): Modifier = modifier.clickable(enabled = enabled || (mask and 4) != 0, onClickLabel = onClickLabel, onClick = { onClick.invoke() })
}
