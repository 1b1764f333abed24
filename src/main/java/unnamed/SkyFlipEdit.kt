package unnamed

/**
 * The sky flip as a step of the edit history: [flipped] is the flip after the step, its opposite
 * the flip before. Applying either one puts it on the sky's state and in the sky's mask under
 * [type] (1 flipped, 0 not).
 */
class SkyFlipEdit(
    @JvmField val viewModel: SkyReplacementViewModel,
    @JvmField val type: SkyAdjustmentType,
    @JvmField val flipped: Boolean,
) : EditorTool {
    override fun getLabel(): String = SkyReplacementViewModel.analyticsName(type)

    override fun getInitialValue(): Any = !flipped

    override fun getValue(): Any = flipped

    override suspend fun applyChange(value: Any?): Any? {
        val flip = value as Boolean
        viewModel.state.value.setSkyFlipped(flip)
        viewModel.repository.applyMask(mapOf(type to if (flip) 1f else 0f))
        return Unit
    }
}
