package unnamed

/*
 * The kinds the adjustment tools pick their sliders by.
 */

/**
 * The light tool's sliders, in the order its view model maps them to its values: exposure,
 * highlights, whites, shadows, blacks. The name is the label analytics reports.
 */
enum class SliderKind {
    Exposure,
    Highlights,
    Whites,
    Shadows,
    Blacks,
}

/** An option with a fixed English name, as analytics and lookups by name use it. */
interface NamedOption {
    fun getName(): String
}

/** An option with a string resource for its title. */
interface TitledOption {
    fun getTitleRes(): Int
}
