package unnamed

/**
 * Holds the size class and the posture of a window.
 */
data class WindowAdaptiveInfo(
    val windowSizeClass: ofa,
    val windowPosture: WindowPosture
)
