/*
 * Immutable record pairing an integer id and a timestamp with a type value and an optional view
 * structure.
 */
package unnamed

data class ContentCaptureEvent(
    @JvmField
    val id: Int,
    @JvmField
    val timestamp: Long,
    @JvmField
    val type: qj1,
    @JvmField
    val structureCompat: androidx.compose.ui.platform.coreshims.ViewStructureCompat?
)
