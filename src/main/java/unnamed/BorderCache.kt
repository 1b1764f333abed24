/*
 * Holds optional, mutable drawing objects that are reused together: a bitmap, its canvas, a draw
 * scope and a border path.
 */
package unnamed

data class BorderCache(
  var imageBitmap: ImageBitmap? = null,
  var canvas: Canvas? = null,
  var canvasDrawScope: CanvasDrawScope? = null,
  var borderPath: PathBuilder? = null,
)
