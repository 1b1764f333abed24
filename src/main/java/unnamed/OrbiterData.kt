/*
 * Holds an orbiter's placement and rendering settings as an immutable value with field-by-field
 * equality. Horizontal alignment is not taken from the caller: init fixes it to Compose's
 * CenterHorizontally, so every instance has the same horizontal alignment. equals, hashCode and
 * toString all walk the same nine fields.
 */
package unnamed

// The orbiter keeps Compose's bias alignments (their bias is hashed), not the app's own classes.
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalBias
import androidx.compose.ui.BiasAlignment.Vertical as VerticalBias

class OrbiterData(
    position: FoldType,
    verticalAlignment: VerticalAlignment,
    offset: Float,
    offsetType: Int,
    content: CompositionCache,
    shape: ColorState,
    elevation: Float,
    shouldRenderInNonSpatial: Boolean
) {
    @JvmField
    val position: FoldType

    @JvmField
    val verticalAlignment: VerticalAlignment

    @JvmField
    val horizontalAlignment: HorizontalBias

    @JvmField
    val offset: Float

    @JvmField
    val offsetType: Int

    @JvmField
    val content: CompositionCache

    @JvmField
    val shape: ColorState

    @JvmField
    val elevation: Float

    @JvmField
    val shouldRenderInNonSpatial: Boolean

    init {
        // The cast requires CenterHorizontally to be a bias alignment, which lets hashCode read
        // its bias.
        val horizontal: HorizontalBias = androidx.compose.ui.Alignment.CenterHorizontally as HorizontalBias
        this.position = position
        this.verticalAlignment = verticalAlignment
        this.horizontalAlignment = horizontal
        this.offset = offset
        this.offsetType = offsetType
        this.content = content
        this.shape = shape
        this.elevation = elevation
        this.shouldRenderInNonSpatial = shouldRenderInNonSpatial
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is OrbiterData) {
            val that = other
            // Floats are compared through FloatUtils.areEqual rather than ==, and all nine fields
            // must match for equality.
            if (position == that.position && verticalAlignment == that.verticalAlignment && horizontalAlignment == that.horizontalAlignment && FloatUtils.areEqual(
                    offset,
                    that.offset
                ) && offsetType == that.offsetType && content == that.content && shape == that.shape && FloatUtils.areEqual(
                    elevation,
                    that.elevation
                ) && shouldRenderInNonSpatial == that.shouldRenderInNonSpatial
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The hash is seeded with position times 31 and then folds in vertical bias, horizontal bias,
     * offset, offsetType, content, shape's value, elevation and the flag, in that order, each step
     * using 31 as multiplier.
     */
    override fun hashCode(): Int {
        var i = position.hashCode() * 31
        // verticalAlignment must be a Compose vertical bias alignment here, or the cast throws
        // ClassCastException.
        return shouldRenderInNonSpatial.hashCode() + Logger2.hashFloat(
            elevation,
            (shape.value.hashCode() + (content.hashCode() + HashCombiner.hashInt(
                offsetType,
                Logger2.hashFloat(
                    offset,
                    Logger2.hashFloat(horizontalAlignment.bias, Logger2.hashFloat((verticalAlignment as VerticalBias).bias, i, 31),
                        31),
                    31
                ),
                31
            )) * 31) * 31,
            31
        )
    }

    /**
     * offsetType is printed through OrbiterUtils.orbiterOffsetToString rather than as a raw int,
     * and both floats go through FloatUtils.format.
     */
    override fun toString(): String {
        return "OrbiterData(position=" + position + ", verticalAlignment=" + verticalAlignment + ", horizontalAlignment=" + horizontalAlignment + ", offset=" + FloatUtils.format(
            offset
        ) + ", offsetType=" + OrbiterUtils.orbiterOffsetToString(offsetType) + ", content=" + content + ", shape=" + shape + ", elevation=" + FloatUtils.format(
            elevation
        ) + ", shouldRenderInNonSpatial=" + shouldRenderInNonSpatial + ")"
    }
}
