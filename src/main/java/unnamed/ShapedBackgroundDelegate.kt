/*
 * Draws a node's content through a drawing built once by the given builder into a shared
 * CacheDrawScope. draw() rebuilds only when the validity flag is false or the size or layout
 * direction differs from the last build. A rebuild points the scope at this node for its size,
 * density and direction, then runs the builder under observeReads. When that observed state
 * changes, onObservedReadsChanged drops the result and asks for a redraw.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The draw node of ShapedBackgroundNode: builds what to draw with [onBuildDrawCache] in
 * [cacheDrawScope] and keeps it until the size or layout direction changes or a state the build
 * read changes.
 */
class ShapedBackgroundDelegate(
    private val cacheDrawScope: CacheDrawScope,
    private val onBuildDrawCache: (CacheDrawScope) -> DrawResult,
) : Modifier.Node(), DrawModifierNode, ObserverModifierNode, BuildDrawCacheParams {
    private var isCacheValid = false
    private var cachedSize = Size.Unspecified
    private var cachedDirection: LayoutDirection? = null

    override val density: Density
        get() = requireDensity()

    override val layoutDirection: LayoutDirection
        get() = requireLayoutDirection()

    /**
     * The size recorded at the last build, not the live one; the builder reads it through the
     * cache scope.
     */
    override val size: Size
        get() = cachedSize

    /** Drops the built drawing, so the next draw builds it again. */
    fun invalidateDrawCache() {
        isCacheValid = false
        CacheDrawAccess.setDrawResult(cacheDrawScope, null)
        invalidateDraw()
    }

    override fun onObservedReadsChanged() {
        invalidateDrawCache()
    }

    override fun ContentDrawScope.draw() {
        val drawSize = this.size
        // For example, a resize from 100x100 to 120x100 rebuilds even when no observed state
        // changed.
        if (!isCacheValid || drawSize != cachedSize || layoutDirection != cachedDirection) {
            cachedSize = drawSize
            cachedDirection = layoutDirection
            CacheDrawAccess.setCacheParams(cacheDrawScope, this@ShapedBackgroundDelegate)
            // Cleared first, so a builder that sets no result leaves null, which the check below
            // turns into an error.
            CacheDrawAccess.setDrawResult(cacheDrawScope, null)
            observeReads { CacheDrawAccess.setDrawResult(cacheDrawScope, onBuildDrawCache(cacheDrawScope)) }
            isCacheValid = true
        }
        // Set on every draw, because the content scope belongs to the current draw pass.
        CacheDrawAccess.setContentDrawScope(cacheDrawScope, this)
        val result = CacheDrawAccess.getDrawResult(cacheDrawScope) ?: error("DrawResult not defined, did you forget to call onDraw?")
        CacheDrawAccess.draw(result, this)
    }
}
