package unnamed

/**
 * Padding of [value] dp horizontally and vertically, as a call with defaults gives it: bit 0 of
 * [defaults] puts 0 on the horizontal sides instead, bit 1 on the vertical ones.
 */
fun gridConstraintsOf(value: Float, defaults: Int): GridConstraints {
    val horizontal = if (defaults and 1 != 0) 0f else value
    val vertical = if (defaults and 2 != 0) 0f else value
    return GridConstraints(horizontal, vertical, horizontal, vertical)
}
