package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/*
 * What ViewportUpdateContinuation's kinds cast their receiver to, and the calls they make on them.
 */

/** The edit history, where the tools' steps go (kind 1 hands the saturation and vibrance step to it). */
val ProcessingScope.runner: EditHistory
    get() = suspendFlow

/** The saturation and vibrance pad let go at [saturation] and [vibrance]: its step, from the values last recorded. */
fun SetSizeBlock(viewModel: VibranceSaturationViewModel, saturation: Float, vibrance: Float): VibranceSaturationEdit =
    VibranceSaturationEdit(viewModel, viewModel.recordedValues, saturation to vibrance).also { viewModel.recordedValues = it.target }

/** The message shown with the last change. */
val VibranceSaturationViewModel.currentPresetId: String?
    get() = lastPresetName

/** Kind 0's receiver: an offset that animates. */
class PainterHolder(@JvmField val state: Animatable<Offset, AnimationVector2D>)

/** Animates [state] to the offset packed in [packed] (x in the high 32 bits, y in the low). */
suspend fun PainterAnimator.animateTo(state: Animatable<Offset, AnimationVector2D>, packed: Long) {
    state.animateTo(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
}
