package unnamed

/**
 * The adjustment sections of the editor. Analytics labels name a section by its constant, and the
 * tool panels pick their content by it.
 */
enum class LoadState2 {
    Light,
    Color,
    Details,
    Curve,
    Face,
    Body,
    Skin,
    Relight,
    Landscape;

    /** The section's descriptor, as the tools' list labels its tools by it. */
    val descriptor: LoadState2 get() = this

    /** The section's key: its constant's name. */
    val key: String get() = name
}
