/*
 * Applies a pair of offsets chosen by kind: 0 animates a PainterHolder's state to both values
 * packed into one Long, and any other kind sends the pair to a VibranceSaturationViewModel's
 * runner as a SetSizeBlock and stores it as saturation and vibrance.
 */
package unnamed

class ViewportUpdateContinuation(
    private val receiver: Any,
    private val offsetX: Float,
    private val offsetY: Float,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val holder = receiver as PainterHolder
                // Packs both offsets into one Long: x in the high bits, y in the low bits
                PainterAnimator.animateTo(
                    holder.state,
                    ((offsetX.toRawBits().toLong() and 0xFFFFFFFFL) shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
                )
            }
            else -> {
                val viewModel = receiver as VibranceSaturationViewModel
                val runner = viewModel.controller.runner
                val setSizeBlock = SetSizeBlock(viewModel, offsetX, offsetY)
                runner.apply(setSizeBlock)
                // The preset id is read before the two values are stored and is then copied to
                // lastPresetName.
                val s = viewModel.currentPresetId
                viewModel.saturationValue = offsetX
                viewModel.vibranceValue = offsetY
                viewModel.lastPresetName = s
            }
        }
    }
}
