/*
 * An immutable bundle of color scheme, typography, shapes and motion scheme.
 */
package unnamed

data class ThemeValues(
    val colorScheme: ThemeColorScheme,
    @JvmField val typography: ThemeTypography,
    val shapes: ThemeShapes,
    val motionScheme: ThemeMotionScheme,
) {
    /**
     * The text is labelled "Values", not the class name.
     */
    override fun toString() =
        "Values(colorScheme=$colorScheme, typography=$typography, shapes=$shapes, motionScheme=$motionScheme)"
}
