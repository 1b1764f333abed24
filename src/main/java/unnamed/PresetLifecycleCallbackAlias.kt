package unnamed

/**
 * The presets screen's lifecycle-start callback: StateCallback kind 2 keeps the selected preset's
 * name and hands back the stop-or-dispose effect that reports a changed preset.
 */
typealias PresetLifecycleCallback = StateCallback
