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

    /** The family of channels the open tool works on (the curves tool picks its own). */
    val channelFamily = ToolChoice(ChannelFamilySelector.CURVES)

    /** How the open tool's points move when one is dragged. */
    val deformationMode = ToolChoice(DeformationMode.RIGID)
}

/** The effect tools' name for the shared services. */
typealias EditorSession = ProcessingScope
