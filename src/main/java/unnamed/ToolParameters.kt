package unnamed

import kotlin.math.ln
import kotlin.math.pow

/*
 * The engine parameters of the adjustment tools. Light and colour sliders write the develop tool's
 * common parameters, or the raw develop tool's own for raw photos; the other tools write their own
 * engine tools. Signed sliders span -100..100 with 0.5 as neutral, the others 0..100.
 */

/** Exposure of a raw photo. */
object ExposureRawEffect : ParameterSpec("MIPLRawDevelopEffect", "Exposure", -100..100)

/*
 * The light tool writes and reads its shadows slider through WhitesEffect (WhitesRawEffect for a raw
 * photo), its blacks slider through ShadowsEffect and its whites slider through BlacksEffect.
 */
object WhitesEffect : ParameterSpec("MIPLDevelopCommonEffectID", "Shadows", -100..100)

/** Shadows of a raw photo. */
object WhitesRawEffect : ParameterSpec("MIPLRawDevelopEffect", "Shadows", -100..100)

object ShadowsEffect : ParameterSpec("MIPLDevelopCommonEffectID", "Blacks", -100..100)

object BlacksEffect : ParameterSpec("MIPLDevelopCommonEffectID", "Whites", -100..100)

object DevelopTemperatureEffect : ParameterSpec("MIPLDevelopCommonEffectID", "Temperature", -100..100)

/** White balance of a raw photo, in kelvin; its slider goes through [TemperatureScale]. */
object RawTemperatureEffect : ParameterSpec("MIPLRawDevelopEffect", "Temperature", 2000..50000)

/**
 * The raw temperature slider: the kelvin range 2000..50000 on a logarithmic scale, so equal slider
 * steps are equal colour steps (0 is 2000 K, 0.5 is 10000 K, 1 is 50000 K).
 */
object TemperatureScale {
    private const val MIN_KELVIN = 2000f
    private const val MAX_KELVIN = 50000f

    @JvmStatic
    fun toKelvin(sliderValue: Float): Float = MIN_KELVIN * (MAX_KELVIN / MIN_KELVIN).pow(sliderValue.coerceIn(0f, 1f))

    @JvmStatic
    fun toSliderValue(kelvin: Float): Float =
        (ln(kelvin.coerceIn(MIN_KELVIN, MAX_KELVIN) / MIN_KELVIN) / ln(MAX_KELVIN / MIN_KELVIN))
}

object SkinAmountTool : ParameterSpec("MIPLSkinEffect", "Amount", 0..100)

object SkinShineTool : ParameterSpec("MIPLSkinEffect", "Shine", 0..100)

object SkinDefectsTool : ParameterSpec("MIPLSkinEffect", "Defects", 0..100)

/** The detail tool's small-detail slider. */
object SmallDetailPreference {
    @JvmField
    val key = ParameterSpec("MIPLDetailsEffect", "SmallDetails", -100..100)
}

object MediumDetailPreference {
    @JvmField
    val key = ParameterSpec("MIPLDetailsEffect", "MediumDetails", -100..100)
}

object LargeDetailPreference {
    @JvmField
    val key = ParameterSpec("MIPLDetailsEffect", "LargeDetails", -100..100)
}

/** Sharpening, off at 0. */
object SharpenPreference {
    @JvmField
    val key = ParameterSpec("MIPLDetailsEffect", "Sharpen", 0..100)
}

/** Relight by depth: the light's amount, off at 0. */
object AmountParameter {
    @JvmField
    val key = ParameterSpec("MIPLDepthVolumeEffect", "Amount", 0..100)
}

/** Relight by depth: how deep into the scene the light reaches. */
object DepthParameter {
    @JvmField
    val key = ParameterSpec("MIPLDepthVolumeEffect", "Depth", 0..100)
}

/** Relight by depth: how far the light is placed. */
object DistanceParameter {
    @JvmField
    val key = ParameterSpec("MIPLDepthVolumeEffect", "Distance", 0..100)
}

/** Relight: the near light's scale of the depth volume (ScaleUpdateAction's primary parameter). */
object ScaleParameter {
    @JvmField
    val SCALE = ParameterSpec("MIPLDepthVolumeEffect", "Scale", 0..100)
}

object StructureParams {
    @JvmField
    val structure = ParameterSpec("MIPLStructureEffect", "Amount", -100..100)
}

/** Body: the figure's shape. */
object ShapeParameters {
    @JvmField
    val SHAPE = ParameterSpec("MIPLBodyEffect", "Shape", -100..100)
}

/** Body: the abdomen, unchanged at 0. */
object AbdomenParameters {
    @JvmField
    val ABDOMEN = ParameterSpec("MIPLBodyEffect", "Abdomen", 0..100)
}

/** Atmosphere: the fog below and above the horizon, as weights from 0 to 1. */
object FogLowerKey {
    @JvmField
    val instance = ParameterSpec("MIPLAtmosphereEffect", "FogLower", 0..1)
}

object FogUpperKey {
    @JvmField
    val instance = ParameterSpec("MIPLAtmosphereEffect", "FogUpper", 0..1)
}

/** Atmosphere: the golden-hour tint. */
object GoldenAmountKey {
    @JvmField
    val instance = ParameterSpec("MIPLAtmosphereEffect", "GoldenAmount", 0..1)
}

/** Atmosphere: the green tint of foliage. */
object GreenAmountKey {
    @JvmField
    val instance = ParameterSpec("MIPLAtmosphereEffect", "GreenAmount", 0..1)
}
