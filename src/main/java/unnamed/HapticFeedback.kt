package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The screens' haptic feedback. It follows the user's haptics switch (on when never set) and plays
 * the device's predefined effect for each kind: a tick for LIGHT, a click for MEDIUM, a heavy click
 * for RIGID and a double click for SUCCESS.
 */
class HapticFeedback(
    val context: Context,
    val settings: WrappedSource,
) {
    @Volatile
    var enabled = true

    val vibrator: Vibrator? =
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator

    init {
        CoroutineScope(Dispatchers.IO).launch {
            val store = settings.source.settings
            StoreValueFlow(store.context.settingsDataStore.data, store, 9).collect { value ->
                enabled = value as Boolean
            }
        }
    }

    fun perform(type: HapticType) {
        if (!enabled) return
        val device = vibrator ?: return
        if (!device.hasVibrator()) return
        val effect = when (type) {
            HapticType.LIGHT -> VibrationEffect.EFFECT_TICK
            HapticType.MEDIUM -> VibrationEffect.EFFECT_CLICK
            HapticType.RIGID -> VibrationEffect.EFFECT_HEAVY_CLICK
            HapticType.SUCCESS -> VibrationEffect.EFFECT_DOUBLE_CLICK
        }
        device.vibrate(VibrationEffect.createPredefined(effect))
    }

    /** Plays the feedback for [type], as the presets screen's actions call it. */
    fun log(type: HapticType) = perform(type)
}

/** The haptic feedback as the crop and card screens name it. */
typealias FeedbackSink = HapticFeedback
