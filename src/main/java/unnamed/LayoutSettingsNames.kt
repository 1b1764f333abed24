package unnamed

/*
 * The types of a text's layout settings (LayoutSettingsState) under the names its files give them.
 */

/** A layout direction (Compose's LayoutDirection): left to right or right to left. */
typealias DirectionMode = androidx.compose.ui.unit.LayoutDirection

/** The screen density a text is laid out for (Compose's Density). */
typealias DisplayDensity = androidx.compose.ui.unit.Density

/** What turns a text's font family into typefaces (Compose's FontFamily.Resolver). */
typealias ToneCurve = androidx.compose.ui.text.font.FontFamily.Resolver
