package unnamed

/**
 * The light depth tool's three sliders (amount, depth, distance), each reset and recorded on its
 * own; [label] names it in analytics and in the history ("Light Depth-Amount").
 */
enum class LightDepthSetting(@JvmField val label: String) {
    AMOUNT("Amount"),
    DEPTH("Depth"),
    DISTANCE("Distance"),
}

/** The sliders as the slider reset names them. */
typealias AdjustmentTool = LightDepthSetting

/** The sliders as the light depth view model names them. */
typealias DrawPass = LightDepthSetting

/** The sliders as the history step's coroutine names them. */
typealias PositionKind = LightDepthSetting

/** A screen whose adjustment values can be put back to their defaults, one tool at a time. */
interface AdjustmentController {
    fun resetAdjustment(tool: AdjustmentTool)
}
