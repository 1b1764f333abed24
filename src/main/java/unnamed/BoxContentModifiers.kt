package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/*
 * The modifiers BoxContent's helpers build: a graphics layer, an aspect-ratio bound, a layer
 * block, and the packed sizes its widget helper reads.
 */

/** Graphics-layer modifiers (Compose's Modifier.graphicsLayer). */
object LayerModifiers {
    /**
     * A layer with the given scale (x, y), alpha, translation (x, y), transform origin, shape,
     * clip and shadow colours. A set bit of [mask] leaves that argument at Compose's default: bits
     * 0 to 4 the five floats, 10 the transform origin, 11 the shape, 12 clip, 14 and 15 the
     * ambient and spot shadow colours.
     */
    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        transformOrigin: Long,
        shape: Shape?,
        clip: Boolean,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        transformOrigin = if (mask and 1024 != 0) TransformOrigin.Center
        else TransformOrigin(unpackFloat1(transformOrigin), unpackFloat2(transformOrigin)),
        shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 4096 != 0) false else clip,
        ambientShadowColor = if (mask and 16384 != 0) androidx.compose.ui.graphics.DefaultShadowColor
        else androidx.compose.ui.graphics.Color(ambientShadowColor.toULong()),
        spotShadowColor = if (mask and 32768 != 0) androidx.compose.ui.graphics.DefaultShadowColor
        else androidx.compose.ui.graphics.Color(spotShadowColor.toULong()),
    )

    /** A layer set up by [block] on each draw (Modifier.graphicsLayer { }). */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Function1<Any?, Unit>): Modifier =
        modifier.graphicsLayer { block(this) }

    /** A layer set up by [block] on each draw; its result is not used. */
    @JvmStatic
    fun withLayer(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.graphicsLayer { block(this) }
}

/** Sets up a graphics layer on each draw (the block of Modifier.graphicsLayer { }). */
fun interface BlockCallback {
    fun invoke(scope: GraphicsLayerScope)
}

/** A graphics layer that [callback] sets up on each draw. */
class BlockElement(@JvmField val callback: BlockCallback) :
    Modifier by Modifier.graphicsLayer({ callback.invoke(this) })

/**
 * Sizes the content to the width-to-height ratio [bound] (Modifier.aspectRatio); with
 * [ignoreIntrinsicSize] the height constraints are tried first.
 */
class FractionBoundElement(@JvmField val ignoreIntrinsicSize: Boolean, @JvmField val bound: Float) :
    Modifier by Modifier.aspectRatio(bound, ignoreIntrinsicSize)

/** Two floats (a size's width and height) packed in one long, as Compose packs sizes. */
object SizePacking {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = packFloats(width, height)

    /** No size given (DpSize.Unspecified packed): a component then takes its own default size. */
    @JvmField
    val defaultSize: Long = packFloats(Float.NaN, Float.NaN)

    /** The size in dp packed in [packed] (width, height). */
    @JvmStatic
    fun dpSize(packed: Long): Any = DpSize(unpackFloat1(packed).dp, unpackFloat2(packed).dp)
}
