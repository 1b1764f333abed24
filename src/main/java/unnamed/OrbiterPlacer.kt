package unnamed

import androidx.xr.runtime.math.Pose
import androidx.xr.runtime.math.Vector3

// Packed Long values hold the x part in the high 32 bits and the y part in the low 32 bits.
class OrbiterPlacer(val items: ArrayList<*>, val state: ComposePanelHost, val anchorPosition: Long, val containerSize: Long, val density: PanelDensity) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val packed = state.lazyFactory
        val receiver = p1 as ResourceEntity2
        for (item in items) ResourceEntity2.place(receiver, item as ResourceEntity, 0, 0)
        // The panel is first moved to the anchor's x and y, with z set to 0.
        state.panelEntity?.setPosition(EntityState((anchorPosition shr 32).toInt(), (anchorPosition and 0xffffffffL).toInt(), 0))
        val value = (packed.value as OrbiterData)
        val contentSize = ButtonStyles.packSize(GridMeasureInput.maxWidth(containerSize), GridMeasureInput.maxHeight(containerSize))
        val place = value.edge
        val offsetType = value.offsetType
        val offsetDp = value.offset
        val offsetValue: Long
        // A non-null edge means START or END; alignment then runs along y and the offset along x.
        if (place != null) {
            val alignPos = (value.verticalAlignment as HorizontalAlign).align((anchorPosition and 0xffffffffL).toInt(), (contentSize and 0xffffffffL).toInt())
            // Offset types 0, 1 and 2 are the only accepted ones; any other is reported, and
            // placement stops before pose or visibility change.
            var unclearAlignPos = when (offsetType) {
                0 -> -density.m0(offsetDp)
                1 -> -(anchorPosition shr 32).toInt() - density.m0(offsetDp)
                2 -> -(anchorPosition shr 32).toInt() + density.m0(offsetDp)
                else -> {
                    ErrorReporter.unexpectedValue(OffsetTypes.nameOf(offsetType), "Unexpected OrbiterOffsetType: ")
                    return null
                }
            }
            if (place != FoldType.START) {
                if (place != FoldType.END) {
                    ExceptionThrower.unexpectedEdge(place, "Unexpected ContentEdge: ")
                    return null
                }
                // END mirrors the offset from the far side. Content width 400, anchor width 100
                // and offset -20 give 320.
                unclearAlignPos = (contentSize shr 32).toInt() - (anchorPosition shr 32).toInt() - unclearAlignPos
            }
            offsetValue = AppUtils.cachedText(unclearAlignPos, alignPos.toFloat())
        } else {
            val alignPos = value.horizontalAlignment.align((anchorPosition shr 32).toInt(), (contentSize shr 32).toInt(), LayoutDirection.Ltr)
            var unclearAlignPos = when (offsetType) {
                0 -> -density.m0(offsetDp)
                1 -> -(anchorPosition and 0xffffffffL).toInt() - density.m0(offsetDp)
                2 -> -(anchorPosition and 0xffffffffL).toInt() + density.m0(offsetDp)
                else -> {
                    ErrorReporter.unexpectedValue(OffsetTypes.nameOf(offsetType), "Unexpected OrbiterOffsetType: ")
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
            offsetValue = AppUtils.cachedText(alignPos.toFloat(), unclearAlignPos)
        }
        val panelSize = ButtonStyles.packSize(GridMeasureInput.maxWidth(containerSize), GridMeasureInput.maxHeight(containerSize))
        val topZOffset = (packed.value as OrbiterData).depth
        // Centres the panel on the anchor, then shifts by the offset. Anchor width 300, panel 200
        // and offset x 10 give 60.
        val pivotPoint = ((anchorPosition shr 32).toInt() - (panelSize shr 32).toInt()) / 2.0f + PathPoint.x(offsetValue)
        val offsetY = ((anchorPosition and 0xffffffffL).toInt() - (panelSize and 0xffffffffL).toInt()) / 2.0f + Float.fromBits((offsetValue and 0xffffffffL).toInt())
        // Pixels are turned into units through the density and scale factor; y is negated first.
        val pivot = density.b0(pivotPoint) / UnitScale.factor()
        val startZOffset = density.b0(-offsetY) / UnitScale.factor()
        // NaN and positive infinity pass through unscaled; finite depths are divided by the scale
        // factor.
        val depth = if (topZOffset.isNaN()) Float.NaN else if (topZOffset == Float.POSITIVE_INFINITY) Float.POSITIVE_INFINITY else topZOffset / UnitScale.factor()
        val vector = Vector3(pivot + 0.0f, startZOffset + 0.0f, 0.0f + depth)
        val pose = Pose(vector)
        state.panelEntity?.let { it.handle.post(DispatchFunction1(pose, 1)) }
        // Reparenting is posted to the entity's handle after the pose, through ActionLambda2 kind
        // 21.
        state.panelEntity?.let { it.handle.post(ActionLambda2(21, state.parentPanel, it)) }
        state.panelEntity?.let {
            it.shape = (packed.value as OrbiterData).shape
            it.density = density
            it.applyDensity(density)
        }
        // The panel is shown only after pose, shape and density have been applied or posted.
        state.panelEntity?.setVisible(true)
        return Unit
    }
}
