/*
 * Runs when the lifecycle stops or the effect is disposed, doing one cleanup on target chosen by
 * kind. Kind 0 switches off the flash view and flash controller, and kind 2 hides a SectionGroup.
 * Kinds 1 and 3 and the default log confirmation analytics only when the current selection differs
 * from the one stored on the target. Target is cast per kind, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.math.roundToInt
import kotlin.text.Regex

class StopOrDisposeEffect(
    scope: LifecycleStartStopEffectScope,
    val target: Any,
    val kind: Int,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        when (kind) {
            0 -> {
                val holder = target as PhotoTakenHandler
                (holder.flashView as AnimatorCancellable).setEnabled(false)
                (holder.flashController as FlashController).update(false)
            }
            1 -> {
                val vm = target as CameraFragment
                // A null state value or a null item skips both events.
                val currentFilter = (vm.selectedFlow.state.value as SelectionValue?)?.item
                val previousFilter = vm.selectedFilter
                if (currentFilter != null && currentFilter != previousFilter) {
                    vm.analytics.trackEvent(
                        event = AnalyticsEvent2.FilterConfirm,
                        label = currentFilter.displayName,
                        params = currentFilter.buildSkuJson()
                    )
                    vm.analytics.trackEvent(
                        event = AnalyticsEvent2.FilterAmountConfirm,
                        label = (((vm.scaleFlow.state.value as AmountValue).amount * 100f).roundToInt()).toString(),
                        params = currentFilter.buildSkuJson()
                    )
                }
            }
            2 -> (target as SectionGroup).setVisible(false)
            3 -> {
                val vm = target as PresetViewModel
                val currentPreset = (vm.selectedFlow.state.value as SelectionValue?)?.item
                val previousPresetName = vm.selectedPresetName
                if (currentPreset != null) {
                    val displayName = currentPreset.displayName
                    // Unlike kind 1 and the default branch, the comparison is by display name, not
                    // by the selection object.
                    if (displayName != previousPresetName) {
                        val keyword3 = if (currentPreset.isGenerated) {
                            // Generated names lose a trailing underscore-and-digits suffix, then
                            // underscores become spaces and letters go upper case, so warm_tone_3
                            // becomes WARM TONE.
                            displayName.replace(Regex("_\\d+$"), "").replace("_", " ").uppercase()
                        } else {
                            displayName
                        }
                        vm.analytics.trackEvent(
                            event = AnalyticsEvent2.PresetConfirm,
                            label = keyword3,
                            params = currentPreset.buildSkuJson()
                        )
                        vm.analytics.trackEvent(
                            event = AnalyticsEvent2.PresetAmountConfirm,
                            label = (((vm.scaleFlow.state.value as AmountValue).amount * 100f).roundToInt()).toString(),
                            params = currentPreset.buildSkuJson()
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 3 is treated as the sky selection.
                val vm = target as CameraTimerViewModel
                val currentSky = (vm.selectedFlow.state.value as SelectionValue?)?.item
                val previousSky = vm.currentSky
                // Only one event is sent here; there is no amount event.
                if (currentSky != null && currentSky != previousSky) {
                    vm.analytics.trackEvent(
                        event = AnalyticsEvent2.SkyConfirm,
                        label = currentSky.displayName,
                        params = currentSky.buildSkuJson()
                    )
                }
            }
        }
    }
}
