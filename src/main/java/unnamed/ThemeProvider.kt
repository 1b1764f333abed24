package unnamed

import androidx.compose.runtime.Composer

/**
 * The app's theme colours as some screens read them: plain colours (background, surface, the
 * dialogs' background, the text shadow) and colour values (content and on-surface text), all
 * taken from the theme's ThemeColors.
 */
class ColorSet(colors: ThemeColors) {
    @JvmField val background: Long = colors.background
    @JvmField val surface: Long = colors.surface
    /** The colour of content (text and icons) on the background. */
    @JvmField val content: ColorOps = ColorOps(colors.content)
    /** The colour of text and icons on the surface. */
    @JvmField val onSurface: ColorOps = ColorOps(colors.onSurface)
    /** The background of a dialog panel: the theme's raised surface. */
    @JvmField val dialogBackground: Long = colors.surfaceElevated
    /** The colour of a text's drop shadow. Guess: no file sets it; the theme's shadow colour. */
    @JvmField val shadowColor: Long = ThemeColors.shadow
}

/** The app's theme (see AppTheme) as ThemeProvider hands it out: its colours and type styles. */
class ProvidedTheme(theme: AppThemeValues) {
    @JvmField val colors: ColorSet = ColorSet(theme.colors)
    @JvmField val typography: ThemeTypography = theme.typography
}

/** Reads the app's theme in force at a point of the composition (AppThemeLocals). */
object ThemeProvider {
    @JvmStatic
    fun current(composer: Composer): ProvidedTheme = ProvidedTheme(AppTheme.current(composer))
}
