package unnamed.subspace

import androidx.xr.runtime.math.Pose
import androidx.xr.scenecore.Entity

// The measure-and-place types of the subspace (3D) layout that PoseLayoutNode, MaxSizeMeasurePolicy
// and the scheduler work with: like Compose's layout types, but with a depth beside width and height
// and a Pose in place of an offset. They live in their own package because the package `unnamed`
// already gives these short names (Constraints, Placeable, MeasureState, ...) other meanings; the
// files of the subspace layout import them from here.

/** The allowed range of a subspace layout's width, height and depth, in pixels. */
data class Constraints(
    @JvmField val minWidth: Int = 0,
    @JvmField val maxWidth: Int = Int.MAX_VALUE,
    @JvmField val minHeight: Int = 0,
    @JvmField val maxHeight: Int = Int.MAX_VALUE,
    @JvmField val minDepth: Int = 0,
    @JvmField val maxDepth: Int = Int.MAX_VALUE,
)

/** What a measure pass yields: a measured width, height and depth that is then placed at a pose. */
abstract class Placeable {
    @JvmField
    var width: Int = 0

    @JvmField
    var height: Int = 0

    @JvmField
    var depth: Int = 0

    /** Places the measured layout at [pose], relative to its parent. */
    abstract fun place(pose: Pose)
}

/** A child that a measure policy can measure. */
interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

/** The receiver of a measure policy: the layout node being measured. */
class MeasureScope(@JvmField val owner: Any) {
    /** The result of a measure pass of the given size, whose children [placementBlock] places. */
    fun layout(width: Int, height: Int, depth: Int, placementBlock: (PlacementScope) -> Unit): MeasureResult =
        EffectContext(placementBlock, width, height, depth, 0)
}

/** The outcome of a measure pass (an [EffectContext]). */
interface MeasureResult

/**
 * A measured size and the block that places the children once the layout itself is placed.
 * [flags] is kept as the callers pass it.
 */
class EffectContext(
    @JvmField val placementBlock: Any?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val depth: Int,
    @JvmField val flags: Int,
) : MeasureResult

/** How a layout measures its children and sizes itself within [constraints]. */
interface MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Constraints): MeasureResult
}

/** The scope a placement block places the children in (the scope the placement blocks take as NodeChange). */
class PlacementScope : unnamed.NodeChange() {
    /** Places [placeable] at [pose] relative to the layout being placed. */
    fun place(placeable: Placeable, pose: Pose) {
        placeable.place(pose)
    }
}

/** Where a layout node is in its pass. */
enum class MeasureState {
    Idle,
    Measuring,
    LayingOut,
}

/**
 * The values one modifier node contributes to its layout's core entity: [first] the alpha and
 * [second] the scale, each null while the node leaves it unset.
 */
class SessionStore {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null
}

/** Hands property changes to the scene entity a core entity wraps. */
class CanvasHolder(@JvmField val entity: Entity) {
    /** Applies [change] to the entity; what it returns is dropped. */
    fun submit(change: (Entity) -> Any?) {
        change(entity)
    }
}
