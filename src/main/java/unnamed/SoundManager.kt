/*
 * Plays short sonification sounds through one SoundPool of at most 15 streams, keyed by each
 * SoundEffect's key. register maps an effect to its raw resource, loads it and stores the pool id;
 * play looks that id up, and playThrottled first checks the registered effect's cooldown against
 * the last play time. The three maps share the same keys and unregister clears all of them, so an
 * effect must be registered before it can sound.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.galrotra.luminar.R

class SoundManager(
    val context: Context,
    val settings: WrappedSource
) {
    val soundPool = SoundPool.Builder()
        .setMaxStreams(15)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    val registeredSounds = mutableMapOf<String, SoundEffect>()

    val soundIds = mutableMapOf<String, Int>()

    val lastPlayedTimes = mutableMapOf<String, Long>()

    var enabled = true

    init {
        CommonUtils2.launch(
            CommonUtils2.createScope(IoDispatcher2.dispatcher),
            null,
            null,
            InterruptibleAwait(17, null, this),
            3)
    }

    fun play(ap: SoundEffect) {
        // When disabled, the call returns without playing or updating the last play time.
        if (enabled == false) {
            return
        }

        val key = ap.key
        val soundId = soundIds[key]
        // An unregistered key only logs a message and returns.
        if (soundId == null) {
            io.sentry.android.core.k0.d("SoundManager", "Sound with key $key not registered")
            return
        }

        // Plays at priority 0 with no looping and normal rate; the time is stored only after a
        // play is issued.
        soundPool.play(soundId, ap.leftVolume, ap.rightVolume, 0, 0, 1.0f)
        lastPlayedTimes[key] = System.currentTimeMillis()
    }

    fun playThrottled(ap: SoundEffect) {
        val key = ap.key
        if (enabled == false) {
            return
        }

        val currentTime = System.currentTimeMillis()
        // The cooldown comes from the registered effect and is 0 when there is none; with 100 ms,
        // a play 50 ms after the last one is skipped and one 100 ms after goes ahead.
        val cooldown = registeredSounds[key]?.cooldownMillis ?: 0L
        val lastPlayed = lastPlayedTimes[key] ?: 0L
        if (currentTime - lastPlayed < cooldown) {
            return
        }

        play(ap)
    }

    fun register(ap: SoundEffect) {
        val key = ap.key
        // A key that is already registered is kept as is, so its sound is never loaded twice.
        if (registeredSounds.containsKey(key)) {
            return
        }

        registeredSounds[key] = ap

        val resId = when (ap) {
            OnboardingNextSound -> R.raw.onboarding_next
            OnboardingSkipSound -> R.raw.onboarding_skip
            LoginCheckboxSound -> R.raw.login_checkbox
            LoginSocialSound -> R.raw.login_social_btn
            PaywallRedeemSound -> R.raw.paywall_redeem
            PaywallRestorePurchaseEvent.PAYWALL_RESTORE -> R.raw.paywall_restore_purchase
            PaywallContinueSound -> R.raw.paywall_continue
            ToolsToFiltersSound -> R.raw.tools_to_filters
            ToolsEnabledSound -> R.raw.tools_enabled
            ToolsListingScrollSound -> R.raw.tools_listing_scroll
            ToolsListingScrollEndSound -> R.raw.tools_listing_scroll_end
            ToolsSliderSound -> R.raw.tools_slider
            ToolsBounceMaxSound -> R.raw.tools_bounce_max
            ToolsBounceMinSound -> R.raw.tools_bounce_min
            ToolsCurveChangeTypeSound -> R.raw.tools_curve_change_type
            MonochromeSound -> R.raw.monochrome
            FilterSkySelectSound -> R.raw.filter_sky_select
            SkyFlipSound -> R.raw.sky_flip
            SettingsSwitchStyle.settingsSwitch -> R.raw.settings_switch
            ExportCompleteSound -> R.raw.export_complete
            CropItemSound -> R.raw.crop_item
            CropRotateSliderSound -> R.raw.crop_rotate_slider
            CropLockSound -> R.raw.crop_lock
            EraseCompleteSound -> R.raw.erase_complete
            EraseSliderEndSound -> R.raw.erase_slider_end
            else -> { ThrowHelper.noBranchMatched(); return }
        }

        // The returned id is stored under the key for play and unregister to find.
        val id = soundPool.load(context, resId, 0)
        soundIds[key] = id
    }

    fun unregister(ap: SoundEffect) {
        val key = ap.key
        // An unknown key leaves the pool alone, and the removals do nothing.
        soundIds[key]?.let { soundPool.unload(it) }
        registeredSounds.remove(key)
        soundIds.remove(key)
        lastPlayedTimes.remove(key)
    }

}
