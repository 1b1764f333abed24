/*
 * Exposes erase as a non-animated tool with label "Erase", alpha 1 and default 0. erase resets and
 * eraseMask undoes through controllers held by the view model, and setValue ignores its value.
 */
package unnamed

class EraseTool(@JvmField val viewModel: EraseViewModel) : AdvancedTool<Float>() {

    @JvmField
    val label: String = "Erase"

    @JvmField
    val alpha: Float = 1.0f

    override fun getAlpha(): Float = alpha

    override fun getDefault(): Float = 0f

    override fun getLabel(): String = label

    override fun isAnimated(): Boolean = false

    override suspend fun erase(): Any? {
        (this.viewModel.resetControllerRef.value as EraseController).reset()
        return Unit
    }

    override suspend fun eraseMask(): Any? {
        (this.viewModel.undoControllerHolder.value as EraseController).undo()
        return Unit
    }

    override suspend fun setValue(value: Float) {}
}
