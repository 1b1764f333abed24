package unnamed

/** The kinds of haptic feedback the screens give: light and medium ticks, a rigid tap, a success. */
enum class HapticType {
    LIGHT,
    MEDIUM,
    RIGID,
    SUCCESS,
}
