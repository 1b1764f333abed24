package unnamed

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Path

// The geometry pieces a rounded outline (CachedShapeNode) is built from, under the short names it
// calls them by.

/** A rectangle with rounded corners (Compose's RoundRect). */
typealias ht7 = RoundRect

/** The rounded rectangle's left edge. */
val RoundRect.a: Float get() = left

/** The rounded rectangle's top edge. */
val RoundRect.b: Float get() = top

/** The rounded rectangle's right edge. */
val RoundRect.c: Float get() = right

/** The rounded rectangle's bottom edge. */
val RoundRect.d: Float get() = bottom

/** The base of a shape's outline: it answers its bounds ([a]). */
abstract class ih6 {
    abstract fun a(): aj7
}

object t3a {
    /** Whether all four corners of [rect] have one and the same radius (RoundRect.isSimple). */
    @JvmStatic
    fun z(rect: RoundRect): Boolean = rect.isSimple
}

object km {
    /** A new empty path. */
    @JvmStatic
    fun a(): Path = Path()
}

object qm6 {
    /** Adds [rect] to [path] as a closed contour. */
    @JvmStatic
    fun c(path: Path, rect: RoundRect) = path.addRoundRect(rect)
}
