package unnamed

import androidx.compose.ui.graphics.Matrix

/**
 * Compose's 4x4 [Matrix] as its bare values, for Java callers (ResourceConstants), which cannot
 * reach the value class.
 */
object MatrixUtil {
    /** The identity matrix's values. */
    @JvmStatic
    fun create(): FloatArray = Matrix().values

    /** Rotates [values] in place by [degrees] about the z axis (in the drawing plane). */
    @JvmStatic
    fun rotate(values: FloatArray, degrees: Float) {
        Matrix(values).rotateZ(degrees)
    }
}
