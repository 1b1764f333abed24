package unnamed

/*
 * The tools with an intensity slider over a selected item (ProgressCoroutine's applyIntensity):
 * the selected item, the tool's messages and where a new intensity goes.
 */

/** A tool whose intensity goes to [intensityUpdater]. */
interface IntensityToolViewModel {
    val selection: SelectionStore
    val messages: EditorViewModel2.MessageBus
    val intensityUpdater: IntensityUpdater
}

/** An effect whose intensity (as a percentage) goes to its [intensityController]'s target. */
interface IntensityEffectViewModel {
    val selection: SelectionStore
    val messages: EditorViewModel2.MessageBus
    val intensityController: IntensityController
}

/** Applies an intensity (0 to 1); [hasSelection] tells whether an item is selected. */
fun interface IntensityUpdater {
    fun update(intensity: Float, hasSelection: Boolean)
}

/** Holds the [target] an effect's intensity is set on. */
interface IntensityController {
    val target: IntensityTarget
}

/** Takes an effect's intensity (0 to 100); [hasSelection] tells whether an item is selected. */
fun interface IntensityTarget {
    fun setIntensity(intensity: Float, hasSelection: Boolean)
}
