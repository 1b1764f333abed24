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
}
