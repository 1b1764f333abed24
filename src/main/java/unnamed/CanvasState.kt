package unnamed

/** The Compose drawing canvas, by the name the draw parameters give it. */
typealias CanvasState = androidx.compose.ui.graphics.Canvas
