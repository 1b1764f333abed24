package unnamed

/**
 * The channels of the tone curve tool. Each channel's curve is stored in the engine's curve effect
 * under the channel's name.
 */
enum class ParameterKey {
    RGB,
    R,
    G,
    B,
}
