package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider

/**
 * The edited photo's engine parameters as the tools read and write them. Each write or removal is
 * one batch, after which the photo is rendered again once.
 */
interface ParameterStore {
    suspend fun removeToolParameters(params: List<EffectParameter>)

    /** The parameter's value as the engine holds it, or null when the photo has none. */
    fun getParameterValue(curve: ParameterSpec): Float?

    /** The parameter's default as the engine reports it, or null when the photo has none. */
    fun getParameterDefault(curve: ParameterSpec): Float?

    suspend fun setToolParameterValues(params: List<EffectParameter>)

    suspend fun setCurveEffectData(data: List<CurveData>)

    suspend fun collectEvents()

    /** When the parameters were last read (LightDepthCollector seeds its block with it), and the engine's change events. */
    val timestamp: Long get() = 0L

    val updates: kotlinx.coroutines.flow.Flow<*> get() = kotlinx.coroutines.flow.emptyFlow<Any>()

    // The same calls under the names the tools use.

    fun read(curve: ParameterSpec): Float? = getParameterValue(curve)

    fun getToolParamValue(curve: ParameterSpec): Float? = getParameterValue(curve)

    fun readNumber(curve: ParameterSpec): Float? = getParameterValue(curve)

    fun readValue(curve: ParameterSpec): Float? = getParameterValue(curve)

    suspend fun write(params: List<EffectParameter>) = setToolParameterValues(params)

    suspend fun setParameters(params: List<EffectParameter>) = setToolParameterValues(params)

    suspend fun setToolParameters(params: List<EffectParameter>) = setToolParameterValues(params)

    suspend fun applyParameters(params: List<EffectParameter>) = setToolParameterValues(params)

    suspend fun updateParameters(params: List<EffectParameter>) = setToolParameterValues(params)

    suspend fun writeEntries(params: List<EffectParameter>) = setToolParameterValues(params)

    suspend fun reset(params: List<EffectParameter>) = removeToolParameters(params)

    suspend fun clear(params: List<EffectParameter>) = removeToolParameters(params)

    suspend fun removeParameters(params: List<EffectParameter>) = removeToolParameters(params)

    suspend fun applyEntries(params: List<EffectParameter>) = removeToolParameters(params)
}

/** The parameter store as the tools' wrappers hold it. */
typealias ChannelHolder = ParameterStore

/** The parameter store as the detail and body tools cast it. */
typealias SettingsBackend = ParameterStore

typealias ParameterRepository = ParameterStore

/** The app component's parameter store, built over the engine. */
typealias ImageProcessor = ToolParameterUpdater

/** The parameter store as the tools cast it. */
typealias DefaultParameterStore = ToolParameterUpdater

typealias ImageEditorImpl = ToolParameterUpdater

typealias ParameterAccessor = ToolParameterUpdater

/** Whether the edited photo is a raw photo, as a property. */
val NativeLibProvider.isRawPhoto: Boolean
    get() = isRawPhoto()
