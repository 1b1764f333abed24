package unnamed

/**
 * A short interface sound played through SoundManager. The key names the sound (and its raw
 * resource); the cooldown is the least time between two throttled plays, and the volumes are the
 * SoundPool left and right volumes.
 */
abstract class SoundEffect(
    val key: String,
    val cooldownMillis: Long = 0L,
    val leftVolume: Float = 1f,
    val rightVolume: Float = 1f,
) {
    /**
     * The constructor Java subclasses call with Kotlin's defaults mask: a set bit n (n >= 1) takes
     * the default of parameter n instead of the value passed.
     */
    constructor(key: String, cooldownMillis: Long, leftVolume: Float, rightVolume: Float, defaults: Int) : this(
        key,
        if (defaults and 2 != 0) 0L else cooldownMillis,
        if (defaults and 4 != 0) 1f else leftVolume,
        if (defaults and 8 != 0) 1f else rightVolume,
    )

    override fun toString(): String = "SoundEffect($key)"
}

object OnboardingNextSound : SoundEffect("onboarding_next")

object OnboardingSkipSound : SoundEffect("onboarding_skip")

object LoginCheckboxSound : SoundEffect("login_checkbox")

object LoginSocialSound : SoundEffect("login_social_btn")

object PaywallRedeemSound : SoundEffect("paywall_redeem")

object PaywallContinueSound : SoundEffect("paywall_continue")

object ToolsToFiltersSound : SoundEffect("tools_to_filters")

object ToolsEnabledSound : SoundEffect("tools_enabled")

object ToolsListingScrollSound : SoundEffect("tools_listing_scroll")

object ToolsListingScrollEndSound : SoundEffect("tools_listing_scroll_end")

object ToolsSliderSound : SoundEffect("tools_slider")

object ToolsBounceMaxSound : SoundEffect("tools_bounce_max")

object ToolsBounceMinSound : SoundEffect("tools_bounce_min")

object ToolsCurveChangeTypeSound : SoundEffect("tools_curve_change_type")

object MonochromeSound : SoundEffect("monochrome")

object FilterSkySelectSound : SoundEffect("filter_sky_select")

object SkyFlipSound : SoundEffect("sky_flip")

object ExportCompleteSound : SoundEffect("export_complete")

object CropItemSound : SoundEffect("crop_item")

object CropRotateSliderSound : SoundEffect("crop_rotate_slider")

object CropLockSound : SoundEffect("crop_lock")

object EraseCompleteSound : SoundEffect("erase_complete")

object EraseSliderEndSound : SoundEffect("erase_slider_end")
