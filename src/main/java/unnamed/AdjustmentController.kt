package unnamed

/** An adjustment tool's passes whose values are reset one at a time. */
enum class AdjustmentTool {
    AMOUNT,
    DEPTH,
    DISTANCE,
}

/** A screen whose adjustment values can be put back to their defaults, one tool at a time. */
interface AdjustmentController {
    fun resetAdjustment(tool: AdjustmentTool)
}
