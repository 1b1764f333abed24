package unnamed

/** The fall-through of a `when` over a closed set of types or ordinals that matched none. */
fun fail(): Nothing = throw NoWhenBranchMatchedException()
