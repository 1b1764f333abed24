package unnamed

/**
 * The services every adjustment tool's view model shares: the engine events, analytics, sounds,
 * presets, the toast channel and the engine parameter access.
 */
class ProcessingScope(
    val suspendFlow: SuspendFlow,
    @JvmField val analytics: AnalyticsReporter,
    val soundManager: SoundManager,
    val haptics: HapticFeedback,
    val toastChannel: ToastChannel,
    val effects: EffectController,
) {
    /** The analytics reporter, under the name some tools use. */
    val reporter: AnalyticsReporter get() = analytics

    /** The analytics reporter, as the colour tool names it. */
    val screen: AnalyticsReporter get() = analytics

    /** The sound manager, as the curves tool plays its sounds through it. */
    val channelFamily: SoundManager get() = soundManager

    /** The haptic feedback, as the curves tool gives it. */
    val deformationMode: HapticFeedback get() = haptics
}

/** The effect tools' name for the shared services. */
typealias EditorSession = ProcessingScope
