package unnamed

/*
 * The adjustment tools' feedback, sounds and messages under the names the skin tool and the
 * tools' history steps call them by.
 */

/** The slider feedback as the skin tool names it. */
typealias ValueFeedback = AnimationFunction

/** [AnimationFunction.animate] as the skin tool calls it (the trailing mask as there). */
fun AnimationFunction.Companion.play(
    animator: AnimationFunction,
    value: Float,
    steps: Int,
    bounds: ClosedFloatingPointRange<Float>?,
    callback: Function1<Float, Any?>?,
    defaults: Int,
) = AnimationFunction.animate(animator, value, steps, bounds, callback, defaults)

/** The tool's slider feedback ([AdjustmentViewModel.animator]). */
val AdjustmentViewModel.valueFeedback: AnimationFunction get() = animator

/** The sound manager the screen plays its sounds through. */
val BaseViewModel.soundPlayer: SoundManager get() = soundManager

/** Shows the label of the option chosen, as a message that replaces the one shown. */
fun AdjustmentViewModel.showLabel(label: String) = showStatus(label)

/** Shows a status kept for a preset (its name and colour), as a message that replaces the one shown. */
fun AdjustmentViewModel.applyStatus(status: String) = showStatus(status)

/** The sound of a tool's switch turned on: the tools' enabled sound. */
typealias ToggleOnSound = ToolsEnabledSound

/** The sound of a tool's switch turned off: the plain switch click. */
val ToggleOffSound: SoundEffect get() = SettingsSwitchStyle.settingsSwitch

/** The analytics labels as the skin tool builds them. */
object CoreUtils {
    /** The label of [value] within [section] ("Skin-Refine"). */
    @JvmStatic
    fun paramsOf(section: Any?, value: Any?): String = StringFormatter.formatEnumLabel(section, value)
}
