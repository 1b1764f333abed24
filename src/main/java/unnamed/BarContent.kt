package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

/**
 * The fill of a level bar of ComposeAnimationUtils: [fraction] of the bar's length in the theme's
 * foreground colour, dimmed to 30 % while not [enabled] (as the slider icons beside the bars are).
 * [alongWidth] says which way the bar runs: along its width for drawVerticalBar (built with the
 * fraction before the flag), along its height for drawHorizontalBar (the flag before the fraction).
 */
class BarContent(
    @JvmField val shape: ShapeValue,
    @JvmField val fraction: Float,
    @JvmField val enabled: Boolean,
    @JvmField val alongWidth: Boolean,
) : (BoxScope, Composer, Int) -> Unit {
    constructor(shape: ShapeValue, fraction: Float, enabled: Boolean) : this(shape, fraction, enabled, true)

    constructor(shape: ShapeValue, enabled: Boolean, fraction: Float) : this(shape, fraction, enabled, false)

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val foreground = AppTheme.current(composer).colors.foreground
        val color = if (enabled) foreground else ColorOps.withAlpha(foreground, 0.3f)
        val size = if (alongWidth) {
            Modifier.fillMaxHeight().fillMaxWidth(fraction)
        } else {
            Modifier.fillMaxWidth().fillMaxHeight(fraction)
        }
        MeasurePolicies.box(size.clip(shape).background(Color(color.toULong()), shape), composer, 0)
    }
}
