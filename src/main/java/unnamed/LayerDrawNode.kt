package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * A layer a node draws into: [onDraw] draws the node's content on a canvas, with the graphics layer
 * the content is recorded in (null while it draws straight on the canvas). DispatchFunction1 names
 * it DrawNode by an import alias (HighlightNodeParts' DrawNode is another interface).
 */
class LayerDrawNode(@JvmField var onDraw: ((Canvas, GraphicsLayer?) -> Unit)?)
