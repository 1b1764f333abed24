/*
 * Places the measured children and then positions an orbiter panel entity relative to its anchor.
 * invoke uses anchorPosition and containerSize together with the OrbiterData in panelFactory to
 * work out a 2D offset from the chosen content edge, offset type and alignment. It turns that
 * offset into a 3D pose through density and UnitScale.factor(), then submits the pose and the
 * reparenting to the entity's store, applies shape and density, and enables the entity.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.xr.runtime.math.Pose
import androidx.xr.runtime.math.Vector3

// Packed Long values hold the x part in the high 32 bits and the y part in the low 32 bits.
class OrbiterPlacer(val items: ArrayList<*>, val state: ComposePanelHost, val anchorPosition: Long, val containerSize: Long, val density: PanelDensity) : Function1<Any?, Any?> {
    /**
     * Every measured child is placed at the origin, then the panel entity is sized, posed,
     * parented, styled and enabled. When entityHolder is null, each entity step is skipped but the
     * children are still placed.
     */
    override fun invoke(p1: Any?): Any? {
        val packed = state.panelFactory
        val receiver = p1 as Placeable.PlacementScope
        for (item in items) with(receiver) { (item as Placeable).place(0, 0) }
        // The panel is first sized to the measured content's width and height, with depth 0.
        state.entityHolder?.state = EntityState((anchorPosition shr 32).toInt(), (anchorPosition and 0xffffffffL).toInt(), 0)
        val value = (packed.value as OrbiterData)
        // contentSize packs the container's maximum width and height; panelSize below is built the
        // same way.
        val contentSize = ButtonStyles.packSize(GridMeasureInput.maxWidth(containerSize), GridMeasureInput.maxHeight(containerSize))
        val place = value.position
        val offsetType = value.offsetType
        val offsetDp = value.offset
        val offsetValue: Long
        // With a content edge set, the offset runs along x and the vertical alignment fixes y.
        // With d as density.m0(offsetDp), type 0 gives -d, type 1 gives -(anchor width)-d and type
        // 2 gives -(anchor width)+d. Any other type is raised and invoke returns null.
        if (place != null) {
            val alignPos = value.verticalAlignment.align((anchorPosition and 0xffffffffL).toInt(), (contentSize and 0xffffffffL).toInt())
            var unclearAlignPos = when (offsetType) {
                0 -> -density.m0(offsetDp)
                1 -> -(anchorPosition shr 32).toInt() - density.m0(offsetDp)
                2 -> -(anchorPosition shr 32).toInt() + density.m0(offsetDp)
                else -> {
                    ExceptionThrower.raise(OrbiterUtils.orbiterOffsetToString(offsetType), "Unexpected OrbiterOffsetType: ")
                    return null
                }
            }
            if (place != FoldType.START) {
                if (place != FoldType.END) {
                    ExceptionThrower.unexpectedEdge(place, "Unexpected ContentEdge: ")
                    return null
                }
                // END mirrors START across the free width. For example, an anchor width of 200, a
                // content width of 300, type 0 and d of 10 give -10 at START and 300-200+10=110 at
                // END.
                unclearAlignPos = (contentSize shr 32).toInt() - (anchorPosition shr 32).toInt() - unclearAlignPos
            }
            offsetValue = PathPoint.of(unclearAlignPos, alignPos.toFloat())
        } else {
            val alignPos = value.horizontalAlignment.align((anchorPosition shr 32).toInt(), (contentSize shr 32).toInt(), LayoutDirection.Ltr)
            var unclearAlignPos = when (offsetType) {
                0 -> -density.m0(offsetDp)
                1 -> -(anchorPosition and 0xffffffffL).toInt() - density.m0(offsetDp)
                2 -> -(anchorPosition and 0xffffffffL).toInt() + density.m0(offsetDp)
                else -> {
                    ExceptionThrower.raise(OrbiterUtils.orbiterOffsetToString(offsetType), "Unexpected OrbiterOffsetType: ")
                    return null
                }
            }
            if (place != TokenType.TOP) {
                if (place != TokenType.BOTTOM) {
                    ExceptionThrower.unexpectedEdge(place, "Unexpected ContentEdge: ")
                    return null
                }
                unclearAlignPos = (contentSize and 0xffffffffL).toInt() - (anchorPosition and 0xffffffffL).toInt() - unclearAlignPos
            }
            offsetValue = PathPoint.of(alignPos.toFloat(), unclearAlignPos)
        }
        val panelSize = ButtonStyles.packSize(GridMeasureInput.maxWidth(containerSize), GridMeasureInput.maxHeight(containerSize))
        val topZOffset = (packed.value as OrbiterData).elevation
        // The anchor is centred against the panel and the offset is added. An anchor width of 200,
        // a panel width of 300 and an offset x of 110 give -50+110=60 before scaling.
        val pivotPoint = ((anchorPosition shr 32).toInt() - (panelSize shr 32).toInt()) / 2.0f + PathPoint.x(offsetValue)
        val offsetY = ((anchorPosition and 0xffffffffL).toInt() - (panelSize and 0xffffffffL).toInt()) / 2.0f + Float.fromBits((offsetValue and 0xffffffffL).toInt())
        val pivot = density.b0(pivotPoint) / UnitScale.factor()
        // The sign of y is flipped before scaling, while x keeps its sign.
        val startZOffset = density.b0(-offsetY) / UnitScale.factor()
        // NaN and positive infinity pass through unchanged, and any other elevation is divided by
        // the same factor as x and y.
        val depth = if (topZOffset.isNaN()) Float.NaN else if (topZOffset == Float.POSITIVE_INFINITY) Float.POSITIVE_INFINITY else topZOffset / UnitScale.factor()
        val vector = Vector3(pivot + 0.0f, startZOffset + 0.0f, 0.0f + depth)
        val pose = Pose(vector)
        state.entityHolder?.let { it.store.submit(DispatchFunction1(pose, 1)) }
        // Reparenting is submitted to the entity's store after the pose, through ActionLambda2 kind
        // 21.
        state.entityHolder?.let { it.store.submit(ActionLambda2(21, state.disposable, it)) }
        // Shape and density are applied after the pose and reparent are submitted, and the entity
        // is enabled last.
        state.entityHolder?.let {
            it.colorState = (packed.value as OrbiterData).shape
            it.density = density
            it.applyDensity(density)
        }
        state.entityHolder?.setEnabled(true)
        return Unit
    }
}
