package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/*
 * The crop screen's background work and callbacks, as its view model starts them. Its start task
 * is SuspendTask kind 18.
 */

/**
 * A view model's task that takes a flag, chosen by [kind]. 2: the crop screen's automatic
 * perspective correction switched to [flag] — the engine renders the picture again with it and the
 * screen shows that picture, turned and flipped as the crop on screen says.
 */
class ViewModelFlagTask(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val viewModel = target as CropViewModel
                val size = viewModel.displaySize
                val picture = viewModel.secondarySelector.renderCorrected(size.width, size.height, flag) ?: return
                val state = viewModel.cropState.value
                // The crop on screen keeps its rotation in degrees; the picture takes the engine's radians.
                viewModel.bitmapState.value = if (state == null) picture else
                    CropPictures.oriented(picture, state.copy(rotation = Math.toRadians(state.rotation.toDouble()).toFloat()))
            }
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}

/** The crop screen's picture turned and flipped as a crop says. */
object CropPictures {
    /**
     * [picture] turned by the crop's rotation (radians) snapped to the nearest quarter turn, and
     * flipped as the crop says; the remaining tilt is left to the crop frame.
     */
    @JvmStatic
    fun oriented(picture: Bitmap, crop: CropParameters): Bitmap {
        val angle = crop.rotation.toDouble()
        var remainder = angle % Math.toRadians(90.0)
        // Float noise on an exact quarter turn is no tilt.
        if (abs(remainder) < 1e-6) remainder = 0.0
        var rotation = angle - remainder
        if (abs(Math.toDegrees(remainder)) >= 45.0) rotation += Math.copySign(Math.toRadians(90.0), remainder)
        if (rotation == 0.0 && !crop.flipHorizontal && !crop.flipVertical) return picture
        return CropViewModel.rotateFlipBitmap(picture, Math.toDegrees(rotation).toFloat(), crop.flipHorizontal, crop.flipVertical)
    }
}

/**
 * A callback of a view model chosen by [kind]. Of the crop screen's: 6 plays a sound, 7 plays it
 * unless it played within its cooldown, 8 performs a haptic effect, 9 gives the tilt in degrees
 * shown for a slider position.
 */
class ViewModelCallback(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A tap on a preset card (the preset panel's grid).
            3 -> (receiver as PresetViewModel).selectCandidate(value as CandidateItem)
            6 -> (receiver as CropViewModel).playSound(value as SoundEffect)
            7 -> (receiver as CropViewModel).playSoundThrottled(value as SoundEffect)
            8 -> (receiver as CropViewModel).feedback.perform(value as HapticType)
            // The slider's 0..1 maps to -44.9..44.9 degrees, as CropViewModel.currentAngle does.
            9 -> return (value as Float - 0.5f) * 89.8f
            else -> throw IllegalStateException("No callback of kind $kind")
        }
        return Unit
    }
}
