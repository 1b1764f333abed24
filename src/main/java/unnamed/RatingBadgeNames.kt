package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/*
 * Names the pack rating badges (RatingBadgesKt) use that no file declares, in their plainest working form.
 */

/**
 * The sizes of a pack's rating item: its [width], its image box ([imageSize], packed), the badge box's offset and size
 * (packed), the column's [spacing], and the star's padding, size, inset and icon size.
 */
class RatingBadgeStyle(
    @JvmField val width: Float,
    @JvmField val imageSize: Long,
    @JvmField val badgeOffset: Long,
    @JvmField val badgeSize: Long,
    @JvmField val spacing: Float,
    @JvmField val starPadding: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val starSize: Float,
    @JvmField val starInset: Float,
    @JvmField val starIconSize: Float,
)

/** What a pack's rating item shows: its small and large pictures (drawables, or none), its "+count" and its label. */
open class RatingInfo(
    @JvmField val smallImage: Int?,
    @JvmField val largeImage: Int?,
    @JvmField val plusCount: Int,
    @JvmField val labelRes: Int,
)

/** The theme as the rating badges read it (ThemeLocals.current): the app theme's colours and type styles. */
class BadgeTheme(theme: AppThemeValues) {
    @JvmField val colors = RatingColors(theme.colors)
    @JvmField val typography: ThemeTypography = theme.typography
}

/** The colours the rating badges read: the accent fill (the theme's gradient), text and icon colours, the star's. */
class RatingColors(colors: ThemeColors) {
    @JvmField val accent = AccentFill(ThemeBrush(colors.gradient.brush))
    @JvmField val content: TextPalette = colors.text
    @JvmField val icon: IconPalette = colors.icon
    /** No file gives the star's colours: an amber glow, a gold fill and a white outline. */
    @JvmField val star = StarColors(ThemeColors.amber, ThemeColors.gold, ThemeColors.white)
}

/** The accent as a fill. */
class AccentFill(@JvmField val brush: ThemeBrush)

/** A brush of the theme, as the rating badges cast it. */
class ThemeBrush(brush: Brush) : PaletteBrush(brush)

/** The star badge's colours: its glow, fill and outline (packed). */
class StarColors(@JvmField val glow: Long, @JvmField val fill: Long, @JvmField val outline: Long)

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
}

object ResourceLoaderKt {
    /** The drawable [id] as a painter. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): ImagePainter = ImagePainter(CursorUtil.loadPainter(id, composer, 0))
}

object GlowModifiers {
    /** A glow of [color] around [shape], [radius] dp wide; no file shows how it is drawn: a shadow in that colour. */
    @JvmStatic
    fun glow(modifier: Modifier, shape: Shape, color: Long, radius: Float, offset: Long): Modifier =
        modifier.shadow(radius.dp, shape, false, Color(color.toULong()), Color(color.toULong()))
}

/** Compose's layout node companion (internal to Compose), which the lowered node code only checks is there. */
class UiNodeCompanion private constructor() {
    companion object {
        @JvmField val instance = UiNodeCompanion()
        @JvmField val INSTANCE = instance
    }
}

/** Recomposes RatingBadgesKt.PlusBadge with the same arguments ([kind] 0). */
class PlusBadgeRestart(
    private val count: Int, private val iconRes: Int, private val modifier: Modifier, private val changed: Int, @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RatingBadgesKt.PlusBadge(count, iconRes, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
}

/** Recomposes RatingBadgesKt.LargeRating ([kind] 0) or Rating (1) with the same arguments. */
class RatingRestart(
    private val rating: RatingInfo, private val iconRes: Int, private val modifier: Modifier?, private val onClick: Function0<*>,
    private val changed: Int, private val defaults: Int, @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        if (kind == 0) RatingBadgesKt.LargeRating(rating, iconRes, modifier, onClick, composer, flags, defaults)
        else RatingBadgesKt.Rating(rating, iconRes, modifier, onClick, composer, flags, defaults)
    }
}

/** Recomposes RatingBadgesKt.RatingItem with the same arguments. */
class RatingItemRestart(
    private val rating: RatingInfo, private val image: Int?, private val iconRes: Int, private val style: RatingBadgeStyle,
    private val onClick: Function0<*>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RatingBadgesKt.RatingItem(rating, image, iconRes, style, onClick, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
}

/** Recomposes RatingBadgesKt.StarIcon with the same arguments ([kind] 8). */
class SharedRestartLambda(
    private val style: RatingBadgeStyle, private val changed: Int, @JvmField val kind: Int, private val modifier: Modifier,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        8 -> RatingBadgesKt.StarIcon(style, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("No restart of kind $kind")
    }
}
