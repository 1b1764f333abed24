package unnamed

/**
 * A size in whole pixels, boxed: Compose's IntSize, width in the high 32 bits of [IntSize.packedValue]
 * and height in the low 32. The code builds it from the packed value, whose constructor is internal
 * to Compose, so those files read it with INVISIBLE_REFERENCE suppressed.
 */
typealias PointerOffset = androidx.compose.ui.unit.IntSize
