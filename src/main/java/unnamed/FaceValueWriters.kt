package unnamed

/*
 * The face tool's save as FloatSubmitCoroutine names it: the view model's two stores, each with a
 * writer, and the serializers that turn a slider value into its engine parameter.
 */

/** The store the face light slider's value is saved to (the one [SyncViewModel.saveParameters] writes). */
val SyncViewModel.primaryStore: ParameterStoreSource
    get() = lightStore

/** The store the face slim slider's value is saved to (the one its stored value is read from). */
val SyncViewModel.secondaryStore: ParameterStoreSource
    get() = slimProperty

/** Writes parameter values to this store's engine. */
val ParameterStoreSource.writer: PreferenceWriter
    get() = PreferenceWriter(editor)

/** Writes parameter values to [store] for a lowered frame that hands its own continuation. */
class PreferenceWriter(@JvmField val store: ParameterStore) {
    /** [ParameterStore.updateParameters] with [values]; the suspension marker when it suspended. */
    fun write(values: List<EffectParameter>, continuation: TaskContinuation): Any? =
        CoroutineBuilders.callSuspend(continuation) { store.updateParameters(values) }
}

/** Turns a face light slider value into its engine parameter ([FloatSerializer]). */
class SerializerFactory private constructor() {
    fun serialize(value: Float): EffectParameter = FloatSerializer.parameter.withValue(value)

    companion object {
        @JvmField
        val instance = SerializerFactory()
    }
}

/** Turns a face slim slider value into its engine parameter ([FloatSerializerAlt]). */
class SerializerFactory2 private constructor() {
    fun serialize(value: Float): EffectParameter = FloatSerializerAlt.parameter.withValue(value)

    companion object {
        @JvmField
        val instance = SerializerFactory2()
    }
}
