package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.LayoutDirection

/** A rectangle in pixels (Compose's Rect). */
typealias BoundsRect = Rect

/** The empty rectangle at the origin. */
val Rect.Companion.ZERO: Rect
    get() = Rect.Zero

/** This rectangle moved by a packed offset (x in the high 32 bits, y in the low 32, as float bits). */
fun Rect.translate(packedOffset: Long): Rect =
    translate(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt())))

/** The rectangle an outline covers. */
fun Outline.bounds(): Rect = bounds

/**
 * The one layer scope a layer's block writes its properties into: reset before each use, it also keeps the layout
 * direction and the outline made from its shape.
 */
class SharedLayerScope(override var density: Float = 1f, override var fontScale: Float = 1f) : GraphicsLayerScope {
    override var scaleX = 1f
    override var scaleY = 1f
    override var alpha = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var shadowElevation = 0f
    override var rotationX = 0f
    override var rotationY = 0f
    override var rotationZ = 0f
    override var cameraDistance = 8f
    override var transformOrigin = TransformOrigin.Center
    override var shape: Shape = RectangleShape
    override var clip = false
    override var size: Size = Size.Unspecified

    @JvmField
    var layoutDirection = LayoutDirection.Ltr

    /** The outline made from [shape] at [size]; null until made. */
    @JvmField
    var outline: Outline? = null
}

/** The node a layer belongs to; [requestUpdate] asks it to apply the layer's changed parameters. */
class LayerOwnerNode(private val onUpdate: () -> Unit) {
    fun requestUpdate() = onUpdate()
}

/**
 * A layout's layer: the shape, clip and outline bounds it was last given, whether its parameters were ever applied,
 * and where it is laid out ([bounds], in its parent).
 */
class LayerCoordinator(@JvmField val layoutNode: LayerOwnerNode) {
    @JvmField
    var lastShape: Shape = RectangleShape
    @JvmField
    var lastClip = false
    @JvmField
    var lastOutlineBounds: BoundsRect = Rect.Zero
    @JvmField
    var layerParamsApplied = false
    @JvmField
    var bounds: BoundsRect = Rect.Zero

    companion object {
        @JvmField
        val sharedLayerScope = SharedLayerScope()
    }
}
