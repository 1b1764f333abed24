package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The layer properties of a graphics-layer scope that a Java subclass can't write itself (their JVM
 * names are mangled): they are kept here, with the plain ones, and [resetLayer] puts them back to
 * Compose's defaults. The subclass keeps the density, the size, the shape and the clip
 * (LayerScopes.TextMeasureScope).
 */
abstract class GraphicsLayerScopeBase : GraphicsLayerScope {
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 1f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var ambientShadowColor: Color = DefaultShadowColor
    override var spotShadowColor: Color = DefaultShadowColor
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = DefaultCameraDistance
    override var transformOrigin: TransformOrigin = TransformOrigin.Center
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
    override var renderEffect: RenderEffect? = null
    override var colorFilter: ColorFilter? = null
    override var blendMode: BlendMode = BlendMode.SrcOver

    /** The layer's size, packed as Compose's Size. */
    protected abstract fun packedSize(): Long

    override val size: Size
        get() = Size(packedSize())

    /** Puts the properties kept here back to their defaults. */
    protected fun resetLayer() {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        translationX = 0f
        translationY = 0f
        shadowElevation = 0f
        ambientShadowColor = DefaultShadowColor
        spotShadowColor = DefaultShadowColor
        rotationX = 0f
        rotationY = 0f
        rotationZ = 0f
        cameraDistance = DefaultCameraDistance
        transformOrigin = TransformOrigin.Center
        compositingStrategy = CompositingStrategy.Auto
        renderEffect = null
        colorFilter = null
        blendMode = BlendMode.SrcOver
    }
}
