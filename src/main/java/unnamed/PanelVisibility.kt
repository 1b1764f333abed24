package unnamed

/**
 * Whether a sliding panel (a PageViewModelState) is shown: it starts [VISIBLE], and a hidden panel
 * is shown again by changing its visibility back to [VISIBLE].
 */
enum class PanelVisibility {
    VISIBLE,
    HIDDEN,
}
