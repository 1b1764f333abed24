package unnamed

/**
 * The crop as one step of the edit history: it started from the crop the screen opened with
 * ([CropViewModel.lastState], or none) and set [crop]; either is put back through the screen's
 * writing crop store.
 */
class CropEdit(@JvmField val crop: CropParameters, @JvmField val viewModel: CropViewModel) : EditorTool {
    private val initial: CropParameters = viewModel.lastState ?: CropParameters.DEFAULT

    override fun getLabel(): String = "Crop"

    override fun getInitialValue(): Any? = initial

    override fun getValue(): Any? = crop

    override suspend fun applyChange(value: Any?): Any? = viewModel.secondaryGroup.apply(value as CropParameters)
}
