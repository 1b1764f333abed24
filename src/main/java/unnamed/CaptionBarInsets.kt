package unnamed

import android.graphics.Rect
import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.captionBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.LayoutDirection

/**
 * The room the system's own controls take in the window's caption bar (its bounding rects,
 * API 35 and later), as padding for content drawn in the caption bar.
 */
object CaptionBarInsets {
    /**
     * The caption bar's bounding rects as padding in dp: the rects centred in the left half of the
     * view push the start edge in to their right-most edge, the others the end edge in from their
     * left-most edge; top and bottom stay 0. Below API 35, with no rects, or when the two sides
     * overlap, the padding is 0 all round. The rects are read again when the caption bar's top or
     * the view's width changes.
     */
    @JvmStatic
    @Composable
    fun boundingRectInsets(): GridConstraints {
        val view = LocalView.current
        val density = LocalDensity.current
        if (Build.VERSION.SDK_INT < 35) return GridConstraints(0f, 0f, 0f, 0f)
        val captionTop = WindowInsets.captionBar.getTop(density)
        val width = view.width
        val rects: List<Rect> = remember(captionTop, width) {
            view.rootWindowInsets?.getBoundingRects(android.view.WindowInsets.Type.captionBar()) ?: emptyList()
        }
        if (rects.isEmpty()) return GridConstraints(0f, 0f, 0f, 0f)
        // With width 1000, a rect spanning 0..120 gives a start inset of 120 and one spanning
        // 880..1000 an end inset of 120.
        val leftInset = rects.filter { it.centerX() < width / 2 }.maxOfOrNull { it.right } ?: 0
        val rightEdge = rects.filter { it.centerX() >= width / 2 }.minOfOrNull { it.left } ?: width
        val rightInset = width - rightEdge
        if (rightEdge < leftInset || rightInset < 0 || leftInset < 0) return GridConstraints(0f, 0f, 0f, 0f)
        return with(density) { GridConstraints(leftInset.toDp().value, 0f, rightInset.toDp().value, 0f) }
    }

    /** The larger of each side of [a] and [b], measured left to right. */
    @JvmStatic
    fun maxInsets(a: wi6, b: wi6): GridConstraints {
        val ltr = LayoutDirection.Ltr
        return GridConstraints(
            maxOf(a.b(ltr), b.b(ltr)),
            maxOf(a.calculateTopPadding().value, b.calculateTopPadding().value),
            maxOf(a.c(ltr), b.c(ltr)),
            maxOf(a.calculateBottomPadding().value, b.calculateBottomPadding().value),
        )
    }
}
