package unnamed

/**
 * An engine parameter that a slider drives: the engine tool (effect id), the parameter's name and
 * the range of its engine values. Slider values run from 0 to 1 across the range, so over -100..100
 * the slider's middle 0.5 is the engine's 0.
 */
open class ParameterSpec(
    @JvmField val tool: String,
    @JvmField val name: String,
    @JvmField val range: IntRange,
) {
    /** The engine tool, as the tools name it. */
    val key: String get() = tool

    val toolId: String get() = tool

    /** The parameter's name in the engine tool. */
    val parameterId: String get() = name

    /** The parameter itself, for the tools that reach it through its holder's property. */
    val parameter: ParameterSpec get() = this

    /** An engine value as a slider value: 0 over -100..100 gives 0.5. */
    fun normalizeValue(value: Float): Float = (value - range.first) / (range.last - range.first)

    /** A slider value as the engine parameter to write: 0.5 over -100..100 gives 0; null stays null. */
    fun toValueRange(value: Float?): EffectParameter =
        EffectParameter(tool, name, value?.let { it * (range.last - range.first) + range.first })

    // The same two conversions under the names the tools call them by.

    fun evaluate(value: Float): Float = normalizeValue(value)

    fun fromEngineValue(value: Float): Float = normalizeValue(value)

    fun toValue(value: Float): Float = normalizeValue(value)

    fun fromRaw(value: Float): Float = normalizeValue(value)

    fun fromStoredValue(value: Float): Float = normalizeValue(value)

    fun fromStored(value: Float): Float = normalizeValue(value)

    fun decode(value: Float): Float = normalizeValue(value)

    fun normalize(value: Float): Float = normalizeValue(value)

    fun toSliderValue(value: Float): Float = normalizeValue(value)

    fun toParameter(value: Float?): EffectParameter = toValueRange(value)

    fun withValue(value: Float?): EffectParameter = toValueRange(value)

    fun entry(value: Float?): EffectParameter = toValueRange(value)

    fun entryOf(value: Float?): EffectParameter = toValueRange(value)
}

/** Contrast of a raw photo, which the raw develop tool holds instead of the common one. */
object RawCurve : ParameterSpec("MIPLRawDevelopEffect", "Contrast", -100..100)

/** Highlights of a non-raw photo. */
object StandardMapping : ParameterSpec("MIPLDevelopCommonEffectID", "Highlights", -100..100)

/** Highlights of a raw photo. */
object RawPhotoMapping : ParameterSpec("MIPLRawDevelopEffect", "Highlights", -100..100)

/**
 * Whether the black-and-white channel mixer is on (1) or off (0). The mixer's channels are the
 * same effect's "l" parameters, one per colour channel ("lRed"), over -50..0.
 */
object BwChannelsMapping : ParameterSpec("MIPLBWChannels_v1_Effect", "Enabled", 0..1)

/** The mixer's parameters as the channel selector reads them. */
object BwChannelsEffect {
    @JvmField
    val ENABLED: ParameterSpec = BwChannelsMapping
}
