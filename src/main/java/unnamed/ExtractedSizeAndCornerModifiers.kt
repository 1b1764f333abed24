/*
 * Pairs two Modifier2 values, both defaulting to Modifier2 itself.
 */
package unnamed

data class ExtractedSizeAndCornerModifiers(
    val sizeAndCornerModifiers: Modifier2 = Modifier2,
    val nonSizeOrCornerModifiers: Modifier2 = Modifier2,
)
