/*
 * Reads and writes photo effect parameters by casting the stored editor to ToolParameterUpdater on
 * each call. Reads and writes use one mapping when the provider reports a raw photo and another
 * otherwise. Reads look up the provider's edited parameters by effect name, and writes send lists
 * of parameters to setToolParameterValues.
 */
package unnamed

/**
 * Reads and writes effect parameters of the edited photo through its editor.
 */
class EffectController(editor: ChannelHolder, variant: Int) {
    @JvmField
    val editor: ChannelHolder

    init {
        // every variant keeps the same editor
        when (variant) {
            in 1..28 -> this.editor = editor
            else -> this.editor = editor
        }
    }

    /**
     * Chooses the mapping from the raw flag, fetches the engine value through it and converts it
     * back with fromEngineValue. Returns null when no engine value is present.
     */
    fun readValue(): Float? {
        val editedChannel = editor as ToolParameterUpdater
        val mapping = if (editedChannel.provider.isRawPhoto) RawPhotoMapping else StandardMapping
        val engineValue = editedChannel.getParameterValue(mapping)
        return engineValue?.let {
            mapping.fromEngineValue(it.toFloat())
        }
    }

    /**
     * Sends one parameter, built from RawCurve for raw photos and from ContrastEffect.CONTRAST
     * otherwise.
     */
    suspend fun applyValue(eV: Float) = (editor as ToolParameterUpdater).let { editedChannel ->
        editedChannel.setToolParameterValues(
            listOf(
                if (editedChannel.provider.isRawPhoto) RawCurve.toParameter(eV) else ContrastEffect.CONTRAST.toParameter(eV)
            )
        )
    }

    /**
     * The BwChannelsMapping parameter is 1 only when s is non-null, so passing only s2 still sends
     * 0 for it.
     */
    suspend fun applyBwChannels(s: String?, s2: String?) =
        (editor as ToolParameterUpdater).setToolParameterValues(
            arrayListOf(
                BwChannelsMapping.toParameter(
                    (1f.takeIf { s != null }) ?: 0f
                )
            ).apply {
                // the first channel sits at the start of the -50..0 range, the second at its end
                (s?.let {
                    // range.last - range.first is 50, so the first value is 0 × 50 − 50 = −50 and
                    // the second value is 1 × 50 − 50 = 0.
                    val range = -50..0
                    add(EffectParameter("MIPLBWChannels_v1_Effect", "l${it}",
                        0f * (range.last - range.first) + range.first
                    ))
                })
                (s2?.let {
                    val range = -50..0
                    add(EffectParameter("MIPLBWChannels_v1_Effect", "l${it}",
                        1f * (range.last - range.first) + range.first
                    ))
                })
            }
        )

    /**
     * Takes the first MIPLCurveEffect entry whose name matches the channel's name. Only FloatArray
     * data is returned, without its first element, so [4, a, b] gives [a, b]. A missing entry or
     * data of another type gives null.
     */
    fun readCurve(channel: CurveChannel): List<*>? {
        val name = channel.name
        IntRange(0, 0)
        val editedChannel = editor as ToolParameterUpdater
        val parameter = editedChannel.provider.getEditedParameters()
            ?.get("MIPLCurveEffect")
            ?.firstOrNull { it.name == name }
        val optionalData = parameter?.optionalData
        if (optionalData is FloatArray) {
            return optionalData.asList().drop(1)
        }
        return null
    }

    /**
     * Returns true when the edited parameters contain the MIPLVirtualFlashLightEffect key. A null
     * or empty map gives false.
     */
    fun hasVirtualFlashLight(): Boolean {
        val editedChannel = editor as ToolParameterUpdater
        editedChannel.provider.getEditedParameters()?.let { editedParameters ->
            if (editedParameters.isNotEmpty()) {
                editedParameters.entries.forEach {
                    if (it.key == "MIPLVirtualFlashLightEffect") return@hasVirtualFlashLight true
                }
            }
        }
        return false
    }
}
