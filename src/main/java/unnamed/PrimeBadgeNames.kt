package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/*
 * The names PrimeBadgeKt (the prime status label and the tier badge) waits for, in their plainest
 * form from its lines.
 */

/** The three tiers TierBadge decorates: a gradient with a border, the same over a coloured shadow, a flat fill. */
enum class BadgeTier { FIRST, SECOND, THIRD }

/** A column's content as TierBadge runs it: (scope, composer, changed flags). */
interface ColumnContent : (ColumnContentScope, Composer, Int) -> Unit

/** Recomposes PrimeStatusLabel with the flag, modifier and change bits it was first called with. */
class BooleanComposableRestarter(
    private val activated: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        PrimeBadgeKt.PrimeStatusLabel(ComposeChangedFlags.updateChangedFlags(changed or 1), composer, modifier, activated)
    }
}

/** Recomposes TierBadge with its arguments and the change bits it was first called with. */
class TierBadgeRestarter(
    private val tier: BadgeTier,
    private val modifier: Modifier,
    private val spacing: Float,
    private val content: ColumnContent,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        PrimeBadgeKt.TierBadge(tier, modifier, spacing, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Fills the whole area with the packed colour [color]. */
class SolidFillDrawer(private val color: Long, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}

/** Fills the area with [background], then with a vertical gradient of [colors] over it. */
class GradientDrawer(private val colors: List<Color>, private val background: Long, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(background.toULong()))
        scope.drawRect(Brush.verticalGradient(colors))
    }
}

object ShadowModifiers {
    /** [modifier] casting a shadow of [color] in [shape], [blur] dp deep ([offset] packs the two scales, 1 and 1). */
    @JvmStatic
    fun coloredShadow(modifier: Modifier, shape: Shape, color: Long, blur: Float, offset: Long): Modifier =
        modifier.shadow(blur.dp, shape, false, Color(color.toULong()), Color(color.toULong()))
}
