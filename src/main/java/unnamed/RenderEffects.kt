package unnamed

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TileMode

/** Compose's render effects, built in the static form Java callers can reach. */
object RenderEffects {
    /**
     * A blur of [radiusX] by [radiusY] pixels whose edges are treated by [tileMode], Compose's
     * TileMode value: 0 clamp, 1 repeated, 2 mirror, 3 decal.
     */
    @JvmStatic
    fun blur(radiusX: Float, radiusY: Float, tileMode: Int): RenderEffect =
        BlurEffect(radiusX, radiusY, tileModes[tileMode])

    private val tileModes = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)
}
