package unnamed

/**
 * One engine parameter to write: the engine tool (effect id), the parameter's name in it, and the
 * value in the engine's own units. A null value removes the parameter, or is written as 0 where a
 * value is required.
 */
data class EffectParameter(
    val tool: String,
    val parameter: String,
    val value: Float?,
)

/** The engine parameter as the temperature tool names it. */
typealias ToolParameter = EffectParameter
