@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

/** A colour scheme of material3 (ColorScheme) as the theme values hold it, with its cached colours. */
class SchemeColors(@JvmField val colorScheme: ColorScheme) {
    /** The colours of selection controls, worked out once from the scheme. */
    @JvmField
    var cachedStateColors: StateColors? = null
}

/** The colour scheme of the theme values. */
typealias ThemeColorScheme = SchemeColors

/** The shapes of the theme values (material3 Shapes). */
typealias ThemeShapes = Shapes

/** The motion scheme of the theme values: the standard motion of material3. */
class ThemeMotionScheme {
    companion object {
        private val standard: androidx.compose.material3.MotionScheme = androidx.compose.material3.MotionScheme.standard()

        /** The default spatial spec. */
        @JvmField val b: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = standard.defaultSpatialSpec()

        /** The fast spatial spec. */
        @JvmField val c: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = standard.fastSpatialSpec()

        /** The slow spatial spec. */
        @JvmField val d: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = standard.slowSpatialSpec()

        /** The default effects spec. */
        @JvmField val e: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = standard.defaultEffectsSpec()

        /** The fast effects spec. */
        @JvmField val f: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = standard.fastEffectsSpec()

        /** The slow effects spec. */
        @JvmField val g: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = standard.slowEffectsSpec()
    }
}

/** The colours of a selection control: active (selected), inactive, and both when disabled. */
class StateColors(
    @JvmField val active: Long,
    @JvmField val inactive: Long,
    @JvmField val disabledActive: Long,
    @JvmField val disabledInactive: Long,
) {
    /** These colours as a radio button takes them (material3's RadioButtonColors). */
    fun toRadioButtonColors(): androidx.compose.material3.RadioButtonColors =
        androidx.compose.material3.RadioButtonColors(
            androidx.compose.ui.graphics.Color(active.toULong()),
            androidx.compose.ui.graphics.Color(inactive.toULong()),
            androidx.compose.ui.graphics.Color(disabledActive.toULong()),
            androidx.compose.ui.graphics.Color(disabledInactive.toULong()),
        )
}

/**
 * The type styles of the app's text, by the names the screens read them under; each is a style of
 * material3's default Typography.
 */
class ThemeTypography(typography: Typography = Typography()) {
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val headline: TextStyle = typography.headlineSmall
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    @JvmField val labelSmall: TextStyle = typography.labelSmall
    @JvmField val title: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val body: TextStyle = bodyMedium
    @JvmField val bodyStyle: TextStyle = bodyLarge
    @JvmField val fieldStyle: TextStyle = bodyLarge
    @JvmField val caption: TextStyle = bodySmall
    @JvmField val label: TextStyle = labelMedium
    @JvmField val labelStyle: TextStyle = labelMedium
    @JvmField val labelText: TextStyle = labelMedium
    @JvmField val button: TextStyle = labelLarge
    @JvmField val menuLabel: TextStyle = labelLarge

    /*
     * The styles under their short names (the callers' yw.b ... yw.p): DispatchingInvoker's case
     * 15 builds material3's Typography from them in its own order (display n, o, p; headline b, c,
     * d; title e, f, g; body k, l, m; label h, i, j), so each is that material3 style.
     */
    @JvmField val n: TextStyle = typography.displayLarge
    @JvmField val o: TextStyle = typography.displayMedium
    @JvmField val p: TextStyle = typography.displaySmall
    @JvmField val b: TextStyle = typography.headlineLarge
    @JvmField val c: TextStyle = typography.headlineMedium
    @JvmField val d: TextStyle = typography.headlineSmall
    @JvmField val e: TextStyle = titleLarge
    @JvmField val f: TextStyle = titleMedium
    @JvmField val g: TextStyle = typography.titleSmall
    @JvmField val k: TextStyle = bodyLarge
    @JvmField val l: TextStyle = bodyMedium
    @JvmField val m: TextStyle = bodySmall
    @JvmField val h: TextStyle = labelLarge
    @JvmField val i: TextStyle = labelMedium
    @JvmField val j: TextStyle = labelSmall

    companion object {
        /** The theme values in force here. */
        @JvmStatic
        fun current(composer: Composer): AppThemeValues = AppTheme.current(composer)

        /** The window insets of the view in force here. */
        @JvmStatic
        fun insets(composer: Composer): InsetsValues = InsetsHolder.current(composer)
    }
}

/** The app's type styles under their short name (the theme's b; see ThemeTypography's letters). */
typealias yw = ThemeTypography

/** The app's theme: its colours and its type styles. */
class AppThemeValues(
    @JvmField val colors: ThemeColors,
    @JvmField val typography: ThemeTypography,
) {
    /** The colours, under the short name the screens read them by. */
    @JvmField val a: ThemeColors = colors

    /** The type styles, under the short name the screens read them by. */
    @JvmField val b: ThemeTypography = typography

    /** The colours, under the name the face panel reads them by. */
    @JvmField val palette: ThemeColors = colors
}

/** The composition local that holds the app's theme; the theme of ThemeColors where none is provided. */
object AppThemeLocals {
    @JvmField
    val LocalAppTheme: ProvidableCompositionLocal<AppThemeValues> =
        staticCompositionLocalOf { AppThemeValues(ThemeColors(), ThemeTypography()) }
}

/** Reads the app's theme (see AppThemeLocals) at a point of the composition. */
object AppTheme {
    /** The theme in force. */
    val current: AppThemeValues
        @Composable @ReadOnlyComposable get() = AppThemeLocals.LocalAppTheme.current

    @JvmStatic
    fun current(composer: Composer): AppThemeValues = composer.consume(AppThemeLocals.LocalAppTheme)

    @JvmStatic
    fun of(composer: Composer): AppThemeValues = current(composer)

    @JvmStatic
    fun theme(composer: Composer): AppThemeValues = current(composer)

    @JvmStatic
    fun b(composer: Composer): AppThemeValues = current(composer)
}

/** The app's theme (AppTheme) under its short name: b reads the theme in force. */
object us1 {
    @JvmStatic
    fun b(composer: Composer): AppThemeValues = AppTheme.current(composer)
}

/** The composition local of the material theme values (colour scheme, type, shapes, motion). */
object ThemeLocals {
    @JvmField
    val current: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf {
        ThemeValues(SchemeColors(lightColorScheme()), ThemeTypography(), Shapes(), ThemeMotionScheme())
    }

    @JvmField
    val localTheme = current

    /** The app theme in force, as the rating badges read it. */
    @JvmStatic
    fun current(composer: Composer): BadgeTheme = BadgeTheme(AppTheme.current(composer))

    @JvmField
    val VALUES = current

    /**
     * Composes [content] with [colorScheme], [typography] and [shapes] as the theme in force (the
     * motion scheme stays the default one); [changed] holds the caller's changed flags.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun ProvideLocals(
        colorScheme: SchemeColors, typography: ThemeTypography, shapes: Shapes,
        content: Function2<Composer, Int, *>, composer: Composer, changed: Int,
    ) {
        composer.startProviders(arrayOf(current provides ThemeValues(colorScheme, typography, shapes, ThemeMotionScheme())))
        content.invoke(composer, 0)
        composer.endProviders()
    }
}

/** A brush of the theme (a gradient), as the theme's colours hold it. */
open class PaletteBrush(@JvmField val brush: Brush)

/** The text colours of the theme: primary, secondary and tertiary. */
class TextPalette(colors: ThemeColors) {
    @JvmField val primary: Long = colors.textPrimary
    @JvmField val secondary: Long = colors.textSecondary
    @JvmField val tertiary: Long = colors.textTertiary
    @JvmField val main: Long = primary
    @JvmField val color: Long = primary

    /** The primary and secondary text colours under their short names. */
    @JvmField val a: Long = primary
    @JvmField val b: Long = secondary
}

/** The icon colours of the theme: primary, secondary, and the tint of plain icons (primary). */
class IconPalette(colors: ThemeColors) {
    @JvmField val primary: Long = colors.iconPrimary
    @JvmField val secondary: Long = colors.iconSecondary
    @JvmField val tint: Long = primary
    /** The faintest icon colour (chevrons): the theme's tertiary text colour. */
    @JvmField val tertiary: Long = colors.textTertiary

    /**
     * The icon colours under their short names: a the primary (icons on the background, a
     * template card's tint), c the tertiary (a sheet's drag handle). d tints an empty state's
     * illustration; guess: the secondary icon colour.
     */
    @JvmField val a: Long = primary
    @JvmField val c: Long = tertiary
    @JvmField val d: Long = secondary

    /** The tint of an icon that is switched on (the crop tools' auto-transform icon): the accent. */
    @JvmField val active: Long = colors.accent

    /** The tint of an icon in its normal state: the primary icon colour. */
    @JvmField val main: Long = primary
}

/** The button colours of the theme, worked out from its colours. */
class ButtonPalette(@JvmField val colors: ThemeColors)

/** The dialog colours of the theme. */
class DialogPalette

/** The bottom-sheet colours of the theme. */
class SheetPalette

/**
 * The menu colours of the theme: a row's background when [selected], while [pressed], and
 * otherwise ([normal]); ThemeColors fills them in (16: unspecified until then).
 */
class MenuPalette {
    @JvmField var selected: Long = 16L
    @JvmField var pressed: Long = 16L
    @JvmField var normal: Long = 16L
}

/** The toast colours of the theme. */
class ToastPalette

/** The look of a panel: its base and edge colours and its fill and glow gradients. */
class PanelStyle {
    @JvmField var baseColor: Long = 0L
    @JvmField var fillGradient: PaletteBrush? = null
    @JvmField var edgeColor: Long = 0L
    @JvmField var glowGradient: PaletteBrush? = null
}

/** Lazily worked-out colours of the theme: 0 its accent colour, 1 its secondary accent colour. */
class ThemeColorsLazyInit(private val colors: ThemeColors, private val which: Int) : () -> Any? {
    override fun invoke(): Any? = ColorOps(if (which == 0) colors.accent else colors.accentSecondary)
}

/** The surface colours of the theme, as some screens read them. */
class SurfaceColors(colors: ThemeColors) {
    /** The track under a progress bar's fill. */
    @JvmField val track: Long = colors.divider
}

/** The background of a screen. */
val ThemeColors.screenBackground: Long
    get() = background

/** The text colours of the theme. */
val ThemeColors.textColors: TextPalette
    get() = text

/** The surface colours of the theme. */
val ThemeColors.surfaceColors: SurfaceColors
    get() = SurfaceColors(this)

/** The colour of a text button's label. */
val ThemeColors.buttonColor: Long
    get() = accent
