package unnamed

/**
 * What the erase screen shows, derived on each pass from the erase view model's flows and the
 * mask: the mode and the modes offered (and those unavailable), undo/redo, the done button and the
 * history controls, the erase button (a drawn mask, [showBrush]) or the regenerate button
 * ([showMask]), whether the view model is busy, whether no generative request is running
 * ([isSourceMissing]), the request status and whether Prime is required. Equal states skip the
 * layouts' recomposition.
 */
data class EraseState(
    @JvmField val mode: StyleMode,
    @JvmField val options: List<*>,
    @JvmField val unavailableModes: Set<*>,
    @JvmField val canUndo: Boolean,
    @JvmField val canRedo: Boolean,
    @JvmField val showDoneButton: Boolean,
    @JvmField val showHistoryControls: Boolean,
    @JvmField val showBrush: Boolean,
    @JvmField val showMask: Boolean,
    @JvmField val isBusy: Boolean,
    @JvmField val isSourceMissing: Boolean,
    @JvmField val showRequestStatus: Boolean,
    @JvmField val primeRequired: Boolean,
)
