/*
 * Defaults for text span styles, plus helpers that merge and interpolate style values. merge
 * compares each argument with this style and returns the same instance when nothing would change.
 * Otherwise it builds a new TextSpanStyle whose foreground is chosen from brush, color and the
 * current foreground. lerpTextUnit steps between two packed text units when either has no unit
 * type, and interpolates their raw values when both do.
 */
package unnamed

/**
 * The default text font size.
 */
@JvmField
val DefaultFontSize: Long = ComposeChangedFlags.spOf(14)

/**
 * The default font letter spacing.
 */
@JvmField
val DefaultLetterSpacing: Long = ComposeChangedFlags.spOf(0)

/**
 * The default text color.
 */
@JvmField
val DefaultColor: Long = ColorOps.defaultTextColor

/**
 * The default text foreground; unspecified when the default brush color is unspecified (16).
 */
@JvmField
val DefaultBrush: ForegroundStyle =
    ColorOps.defaultBrushColor.let { brushColor ->
        if (brushColor != 16L) {
            ColorForegroundStyle(brushColor)
        } else {
            UnspecifiedForegroundStyle.instance
        }
    }

/**
 * Returns this style when none of the given values would change it, otherwise a new style with the
 * given values taking the place of this style's own. Null, unspecified (16) and untyped text units
 * keep this style's value.
 */
fun TextSpanStyle.merge(
    color: Long,
    brush: PaintBrush?,
    alpha: Float,
    fontSize: Long,
    fontWeight: FontWeightSpec?,
    fontStyle: FontStyleSpec?,
    fontSynthesis: FontSynthesisSpec?,
    fontFamily: FontFamilySpec?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShiftSpec?,
    geometricTransform: GeometricTransformSpec?,
    localeList: LocaleListSpec?,
    background: Long,
    textDecoration: TextDecorationSpec?,
    shadow: ShadowSpec?,
    platformStyle: PlatformStyleSpec?,
    drawStyle: DrawStyleSpec?
): TextSpanStyle? {
    // fontSizeType holds the masked unit-type bits. A value of 0 means no unit, and such a size
    // keeps this style's size both in the check below and in the built style.
    val fontSizeType = fontSize and 0xff00000000L
    // Each clause holds when its argument would leave the style as it is. For example, a non-null
    // fontWeight equal to this.fontWeight passes, while a different one fails and forces a new
    // style. fontFamily is compared by identity. brush must equal the current foreground's brush,
    // and when one is given its alpha must match as well.
    if ((fontSizeType == 0L || TextUnitValue.isSame(fontSize, this.fontSize)) &&
        (brush != null || color == 16L || ColorOps.colorsEqual(color, textForeground.color())) &&
        (fontStyle == null || fontStyle == this.fontStyle) &&
        (fontWeight == null || fontWeight == this.fontWeight) &&
        (fontFamily == null || fontFamily === this.fontFamily) &&
        ((letterSpacing and 0xff00000000L) == 0L || TextUnitValue.isSame(letterSpacing, this.letterSpacing)) &&
        (textDecoration == null || textDecoration == this.textDecoration) &&
        brush == textForeground.brush() &&
        (brush == null || alpha == textForeground.alpha) &&
        (fontSynthesis == null || fontSynthesis == this.fontSynthesis) &&
        (fontFeatureSettings == null || fontFeatureSettings == this.fontFeatureSettings) &&
        (baselineShift == null || baselineShift == this.baselineShift) &&
        (geometricTransform == null || geometricTransform == this.geometricTransform) &&
        (localeList == null || localeList == this.localeList) &&
        (background == 16L || ColorOps.colorsEqual(background, this.background)) &&
        (shadow == null || shadow == this.shadow) &&
        (platformStyle == null || platformStyle == this.platformStyle) &&
        (drawStyle == null || drawStyle == this.drawStyle)
    ) {
        return this
    }

    val unspecified = UnspecifiedForegroundStyle.instance
    var foreground: ForegroundStyle
    // A solid brush becomes a color with its alpha scaled by alpha, and a shader brush keeps the
    // brush and alpha. Without a brush, a specified color is used. Any other brush type goes to
    // Errors.unsupportedType, and merge returns null.
    if (brush != null) {
        if (brush !is SolidPaintBrush) {
            if (brush !is ShaderPaintBrush) {
                Errors.unsupportedType()
                return null
            }
            foreground = BrushForegroundStyle(brush, alpha)
        } else {
            val tinted = ColorMath.withAlphaScaled(brush.color, alpha)
            // Scaling can yield the unspecified value 16, in which case the unspecified foreground
            // is used instead.
            foreground = if (tinted != 16L) ColorForegroundStyle(tinted) else unspecified
        }
    } else if (color != 16L) {
        foreground = ColorForegroundStyle(color)
    } else {
        foreground = unspecified
    }

    // A brush foreground without its own alpha takes the alpha of the current brush foreground.
    val current = textForeground
    val isBrush = foreground is BrushForegroundStyle
    if (isBrush && current is BrushForegroundStyle) {
        val next = foreground as BrushForegroundStyle
        val nextAlpha = next.brushAlpha
        foreground = BrushForegroundStyle(next.shaderBrush, if (nextAlpha.isNaN()) current.brushAlpha else nextAlpha)
    } else if ((!isBrush || current is BrushForegroundStyle) &&
        (!isBrush && current is BrushForegroundStyle || foreground == unspecified)
    ) {
        // The current foreground is kept when the new one is unspecified, or when the new one is
        // not a brush but the current one is. For example, merging a plain color over a brush
        // foreground keeps the brush.
        foreground = current
    }

    // Nullable arguments fall back to this style's values through ?:, while size and spacing fall
    // back when untyped and background when 16. Alpha needs no field of its own because it is
    // carried inside the foreground.
    return TextSpanStyle(
        foreground,
        if (fontSizeType == 0L) this.fontSize else fontSize,
        fontWeight ?: this.fontWeight,
        fontStyle ?: this.fontStyle,
        fontSynthesis ?: this.fontSynthesis,
        fontFamily ?: this.fontFamily,
        fontFeatureSettings ?: this.fontFeatureSettings,
        if ((letterSpacing and 0xff00000000L) == 0L) this.letterSpacing else letterSpacing,
        baselineShift ?: this.baselineShift,
        geometricTransform ?: this.geometricTransform,
        localeList ?: this.localeList,
        if (background == 16L) this.background else background,
        textDecoration ?: this.textDecoration,
        shadow ?: this.shadow,
        this.platformStyle ?: platformStyle,
        drawStyle ?: this.drawStyle
    )
}

/**
 * Step interpolation: a fraction of 0.49 yields a, and 0.5 or more yields b.
 */
fun lerpDiscrete(a: Any?, b: Any?, fraction: Float): Any? = if (fraction < 0.5) a else b

/**
 * Interpolates two text units; when either has no unit type the nearer one is taken as is.
 */
fun lerpTextUnit(a: Long, b: Long, fraction: Float): Long {
    // For example, if a has a type but b has none, a fraction of 0.3 returns a unchanged and 0.7
    // returns b unchanged.
    val typeA = a and 0xff00000000L
    if (typeA == 0L || (0xff00000000L and b) == 0L) {
        return (lerpDiscrete(TextUnitValue(a), TextUnitValue(b), fraction) as TextUnitValue).packedValue
    }
    // Both units have a type here, so they are checked to match before their raw values are
    // interpolated and repacked with a's type.
    ComposeChangedFlags.checkSameTextUnitType(a, b)
    return ComposeChangedFlags.packTextUnit(
        typeA,
        InterpolationUtil.lerp(TextUnitValue.rawValue(a), TextUnitValue.rawValue(b), fraction)
    )
}
