package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The effects whose history steps and analytics labels name them ("Bokeh-Amount"). */
enum class EffectType : SettingKey {
    Bokeh,
}

/**
 * The effects' on/off switches, each a [ToggleState]; a switch's history step (AdjustmentItem kind
 * 7) puts its old or new state back through [applyChanges], which reports the switch.
 */
class EffectToggles(
    override val analytics: AnalyticsReporter,
) : SettingsModel {
    /** Each effect's switch; an effect not in it is off. */
    @JvmField
    val toggles = MutableStateFlow<Map<EffectType, ToggleState>>(emptyMap())

    /** Replaces the switch of [effect] (off, with no target yet, when it has none) by what [transform] makes of it. */
    fun applyChanges(effect: EffectType, transform: (Any?) -> Any?) {
        toggles.update { it + (effect to transform(it[effect] ?: ToggleState(ToggleController(), false)) as ToggleState) }
    }
}
