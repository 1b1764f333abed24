package unnamed

/*
 * The tools' readers and writers of the photo's engine parameters. Each holds the parameter store
 * (under the name its tool reads it by) and reads or writes one tool's parameters, the raw develop
 * tool's for raw photos; slider values come back from 0 to 1, or null when the photo has none.
 */

/** The parameter store and the names the tools read it by. */
abstract class ParameterStoreSource(
    @JvmField val editor: ChannelHolder,
    @JvmField val variant: Int,
) {
    val store: ChannelHolder get() = editor
    val source: ChannelHolder get() = editor
    val holder: ChannelHolder get() = editor
    val session: ChannelHolder get() = editor
    val parameterRepository: ChannelHolder get() = editor
    val toolUpdater: ChannelHolder get() = editor
    val parameterSource: ChannelHolder get() = editor

    /** Whether the edited photo is a raw photo. */
    val isRaw: Boolean
        get() = (editor as ToolParameterUpdater).provider.isRawPhoto()

    /** The slider value of [spec], or null when the photo has no value for it. */
    fun sliderValue(spec: ParameterSpec): Float? = editor.getParameterValue(spec)?.let { spec.normalizeValue(it) }
}

/** Exposure and tint, and the store as the light and colour tools read it. */
class AudioSender(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    /** The exposure slider. */
    val currentValue: Float?
        get() = sliderValue(if (isRaw) ExposureRawEffect else ExposureEffect.EXPOSURE_EFFECT)

    /** The tint slider. */
    fun currentValue(): Float? = sliderValue(if (isRaw) RawDevelopTintEffect.INSTANCE else TintEffectType.TINT)
}

/** Shadows and temperature, and the store as the light, colour, detail and body tools read it. */
class SettingsStore2(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    /** The shadows slider. */
    fun loadValue(): Float? = sliderValue(if (isRaw) WhitesRawEffect else WhitesEffect)

    /** The temperature slider: a raw photo's kelvin on the temperature scale. */
    fun currentValue(): Float? =
        if (isRaw) {
            editor.getParameterValue(RawTemperatureEffect)?.let { TemperatureScale.toSliderValue(it) }
        } else {
            sliderValue(DevelopTemperatureEffect)
        }

    /**
     * Sets the tone curve of channel [key] to [points] (PathPoints, packed offsets, or lists of
     * them) in the engine's curve effect: the number of points, then each point's x and y ([EffectController.readCurve]
     * reads the coordinates back after the count).
     */
    suspend fun saveCurve(key: ParameterKey, points: List<*>) {
        // The curves tool hands its curve inside a list of curves; its points are what is stored.
        val flat = points.flatMap { if (it is List<*>) it else listOf(it) }
        val data = FloatArray(1 + 2 * flat.size)
        data[0] = flat.size.toFloat()
        flat.forEachIndexed { i, point ->
            val packed = (point as PathPoint).packedValue
            data[1 + 2 * i] = PathPoint.x(packed)
            data[2 + 2 * i] = PathPoint.y(packed)
        }
        editor.setCurveEffectData(listOf(CurveData(key.name, data)))
    }

    /** [saveCurve] for a lowered frame that hands its own [continuation]. */
    @JvmName("saveCurveFrame")
    fun saveCurve(key: ParameterKey, points: List<*>, continuation: gl1): Any? =
        CoroutineBuilders.callSuspend(continuation) { saveCurve(key, points) }
}

/** The store as the detail, relight and body tools read it. */
class ContrastUseCase(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant)

/** The store as the detail, relight, skin and body tools read it, and the body sliders' writers. */
class ContrastSettings(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    suspend fun applyShapeValue(value: Float) = editor.setToolParameterValues(listOf(ShapeParameters.SHAPE.withValue(value)))

    suspend fun applyAbdomenValue(value: Float) = editor.setToolParameterValues(listOf(AbdomenParameters.ABDOMEN.withValue(value)))
}

/** The store as the structure and monochrome tools read it. */
class ParameterSource(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    /**
     * The monochrome filter: [toneName] the mixer channel to darken (null turns the mixer off),
     * [currentPresetName] the channel that was darkened, put back.
     */
    suspend fun applyBwChannels(toneName: String?, currentPresetName: String?) =
        EffectController(editor, variant).applyBwChannels(toneName, currentPresetName)
}

class ParameterTarget(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant)

/** The monochrome tool's colour filter: the black-and-white mixer's active channel, or none. */
class ColorSource(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    fun currentColor(): ColorFilter = ChannelSelector(editor, variant).findActiveChannel() ?: ColorFilter.None
}

/** The store as the detail, skin, relight, erase and viewer tools read it. */
class ImageSource(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant)
